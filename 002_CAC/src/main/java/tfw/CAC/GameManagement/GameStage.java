/*
 * The phases an arena moves through, from the lobby to the post-game.
 */
package tfw.CAC.GameManagement;

public enum GameStage {
	LOBBY, STARTING, INGAME, BETWEEN_ROUNDS, POSTGAME

}
