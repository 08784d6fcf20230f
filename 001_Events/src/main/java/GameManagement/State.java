/*
 * Marks whether the bomb is planted; Start.planted sets PLANTED and End.round restores DEFAULT.
 */
package GameManagement;

public enum State {
	PLANTED, DEFAULT;
}
