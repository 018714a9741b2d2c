/*
 * Holds the activity and engine passed to its constructor and has no behaviour of its own.
 */
package bradedex.udo.icyairhockey;

import org.anddev.andengine.engine.Engine;

public class GameScene {

	protected Engine mEngine;
	protected IcyAirHockeyActivity icyAirHockeyActivity;

	public GameScene(IcyAirHockeyActivity icyAirHockeyActivity, Engine pEngine) {

		this.icyAirHockeyActivity = icyAirHockeyActivity;
		this.mEngine = pEngine;
	}
}
