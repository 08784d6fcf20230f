/*
 * Lists the match phases that Manager.stage moves through, from lobby to postgame.
 */
package GameManagement;

public enum GameStage {
	LOBBY, STARTING, INGAME, BETWEEN_ROUNDS, POSTGAME;
}
