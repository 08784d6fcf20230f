/*
 * Lists the two roles, cop and criminal, that a team can play.
 */
package GameManagement;

public enum Type {
	COP, CRIMINAL;
}
