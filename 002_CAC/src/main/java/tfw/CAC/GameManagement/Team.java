/*
 * Defines exactly two team identifiers, which carry no further data.
 */
package tfw.CAC.GameManagement;

public enum Team {
    ONE, TWO
}
