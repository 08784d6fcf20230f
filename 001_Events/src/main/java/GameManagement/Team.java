/*
 * Names the two teams; Manager maps them to cop or criminal sides by round.
 */
package GameManagement;

public enum Team {
	ONE, TWO;
}
