/*
 * Holds match state as static fields shared by every class: stage, bomb state, scores and round
 * number, from which the round's money and the cop and criminal sides are worked out.
 */
package GameManagement;

import ConfigManagement.Settings;

public class Manager {

	public static GameStage stage = GameStage.LOBBY;
	public static State state = State.DEFAULT;

	public static int oneScore = 0;
	public static int twoScore = 0;

	public static int round = 1;

	public static void setStage(GameStage gstage) {
		stage = gstage;
	}

	public static GameStage getStage() {
		return stage;
	}

	/**
	 * Any team other than ONE, including null, is credited to team two.
	 */
	public static void addPoint(Team team) {
		if (team == Team.ONE) {
			oneScore++;
		} else {
			twoScore++;
		}
	}

	/**
	 * Earlier branches win: with roundsToSwitch at 6, round 6 gives 500 and round 8 gives 1200,
	 * but with it at 2, round 2 gives 500.
	 */
	public static int getMoney() {

		if (round == 1 || round == Settings.roundsToSwitch()) {
			return 500;
		} else if (round == 2 || round == Settings.roundsToSwitch() + 1) {
			return 900;
		} else if (round == 3 || round == Settings.roundsToSwitch() + 2) {
			return 1200;
		} else if (round == 4 || round == Settings.roundsToSwitch() + 3) {
			return 1400;
		}

		return 1500;
	}

	public static int getScore(Team team) {

		if (team == Team.ONE) {
			return oneScore;
		} else {
			return twoScore;
		}
	}

	public static void setState(State s) {
		state = s;
	}

	public static State getState() {
		return state;
	}

	/**
	 * Sides swap once round reaches roundsToSwitch; with it at 6, team ONE are cops in rounds 1 to
	 * 5.
	 */
	public static Team getCops() {

		if (round < Settings.roundsToSwitch()) {
			return Team.ONE;
		} else {
			return Team.TWO;
		}
	}

	public static Team getCrims() {

		if (round >= Settings.roundsToSwitch()) {
			return Team.ONE;
		} else {
			return Team.TWO;
		}
	}
}
