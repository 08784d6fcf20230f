/*
 * Records whether the bomb is planted in the current round.
 */
package tfw.CAC.GameManagement;

public enum State {
	PLANTED, DEFAULT
}
