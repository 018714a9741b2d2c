/*
 * Moves the game between its menu, play, pause and finish states. Each method first rewrites the
 * activity's state flags and then calls manageAds, so that call sees the new state. Pausing and
 * finishing detach the physics world from the game scene, which freezes the puck, and show a child
 * scene on top of the game. resumeGame reattaches the physics world and removes the child scene.
 * restartGame and startGame reset scores, positions and menu visuals for a fresh round.
 */
package bradedex.udo.icyairhockey;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

public class GameEvents {
    Helper helper;

    protected IcyAirHockeyActivity icyAirHockeyActivity;
	protected Engine mEngine;

	public static Scene sceneGame;

	public GameEvents(IcyAirHockeyActivity activity, Engine engine) {
    	icyAirHockeyActivity = activity;
		mEngine = engine;
		
		helper = new Helper(activity);
	}

	public void pauseGame() {
		icyAirHockeyActivity.isMenuScene = false;
		icyAirHockeyActivity.isGameScene = false;
		icyAirHockeyActivity.isPauseScene = true;
		icyAirHockeyActivity.isFinishScene = false;
		icyAirHockeyActivity.isPaused = true;

		icyAirHockeyActivity.manageAds();
				
		// Detaching the physics world stops the bodies from being stepped while the pause scene is
		// shown. resumeGame registers it again.
		icyAirHockeyActivity.sceneGame.unregisterUpdateHandler(icyAirHockeyActivity.myPhysicsWorld);

		icyAirHockeyActivity.pause.oSprite.setVisible(true);

		icyAirHockeyActivity.sceneGame.setChildScene(icyAirHockeyActivity.scenePause); 			
 	}

	public void finishGame(int winningPlayer) {
		
		icyAirHockeyActivity.isMenuScene = false;
		icyAirHockeyActivity.isGameScene = false;
		icyAirHockeyActivity.isPauseScene = false;
		icyAirHockeyActivity.isFinishScene = true;
		icyAirHockeyActivity.isPaused = true;
		
		icyAirHockeyActivity.manageAds();
		
		icyAirHockeyActivity.sceneGame.unregisterUpdateHandler(icyAirHockeyActivity.myPhysicsWorld);
		
		// Refreshes the sound and music toggle buttons before the finish menu that shows them
		// appears.
		icyAirHockeyActivity.setSoundButtonsPauseAndFinishMenu();
		icyAirHockeyActivity.setMusicButtonsPauseAndFinishMenu();

	// 1 shows the blue banner and 2 the red one. Any other value leaves the banners as they were,
	// but the finish scene is still shown.
	if(winningPlayer==1){
		
		// show the blue winner banner
		  	icyAirHockeyActivity.pause.oSprite.setVisible(false);
	   		icyAirHockeyActivity.blueWins.oSprite.setVisible(true);
	   		icyAirHockeyActivity.redWins.oSprite.setVisible(false);
	}else if(winningPlayer==2){
		// show the red winner banner
	    	icyAirHockeyActivity.pause.oSprite.setVisible(false);
	   		icyAirHockeyActivity.blueWins.oSprite.setVisible(false);
     		icyAirHockeyActivity.redWins.oSprite.setVisible(true);
	}
	
	icyAirHockeyActivity.sceneGame.setChildScene(icyAirHockeyActivity.sceneFinish); 			
    }

	public void resumeGame() {
		icyAirHockeyActivity.isMenuScene = false;
		icyAirHockeyActivity.isGameScene = true;
		icyAirHockeyActivity.isPauseScene = false;
		icyAirHockeyActivity.isPaused = false;
		icyAirHockeyActivity.isFinishScene = false;
		
		icyAirHockeyActivity.manageAds();
		
		icyAirHockeyActivity.sceneGame.registerUpdateHandler(icyAirHockeyActivity.myPhysicsWorld);

		icyAirHockeyActivity.sceneGame.clearChildScene();
	}

	/**
	 * Unlike the other transitions, this leaves isPaused and the physics registration untouched
	 * and sets no child scene.
	 */
	public void resumeMenu() {
		icyAirHockeyActivity.isMenuScene = true;
		icyAirHockeyActivity.isGameScene = false;
		icyAirHockeyActivity.isPauseScene = false;
		icyAirHockeyActivity.isFinishScene = false;
		
		icyAirHockeyActivity.manageAds();
    }

	public void restartGame() {
		icyAirHockeyActivity.isMenuScene = false;
		icyAirHockeyActivity.isGameScene = true;
		icyAirHockeyActivity.isPauseScene = false;
		icyAirHockeyActivity.isPaused = false;
		icyAirHockeyActivity.isFinishScene = false;

		icyAirHockeyActivity.manageAds();
				
		// Zeroes both scores and writes them back to their on-screen texts so the display matches
		// the counters.
		icyAirHockeyActivity.score1 = 0;
		icyAirHockeyActivity.score2 = 0;
		icyAirHockeyActivity.cTextSkor1.setText(Integer.toString(icyAirHockeyActivity.score1));
		icyAirHockeyActivity.cTextSkor2.setText(Integer.toString(icyAirHockeyActivity.score2));

		// reset puck speed and positions
		icyAirHockeyActivity.top.oBody.setLinearVelocity(0, 0);
		// The body transform is in physics units at 32 pixels per unit, so pixel (240, 400)
		// becomes (7.5, 12.5).
		icyAirHockeyActivity.top.oBody.setTransform(240/32.0f, 400/32.0f, 0);
		// Both player positions are centred horizontally and set one player size below and above
		// the centre. For a size of 80 this gives X 200, Y 480 for player 1 and Y 320 for player
		// 2.
		icyAirHockeyActivity.parmakOyuncu1X=240-icyAirHockeyActivity.fOyuncuBuyuklugu/2;
		icyAirHockeyActivity.parmakOyuncu1Y=400+icyAirHockeyActivity.fOyuncuBuyuklugu;
		icyAirHockeyActivity.parmakOyuncu2X=240-icyAirHockeyActivity.fOyuncuBuyuklugu/2;
		icyAirHockeyActivity.parmakOyuncu2Y=400-icyAirHockeyActivity.fOyuncuBuyuklugu;
	}

	public void startGame() {
		
		// Swaps the highlighted play button back to its normal image so the menu looks unpressed
		// when it is shown again.
		icyAirHockeyActivity.menuPlayHover.oSprite.setVisible(false);
		icyAirHockeyActivity.menuPlay.oSprite.setVisible(true);
		
		icyAirHockeyActivity.isMenuScene = false;
		icyAirHockeyActivity.isGameScene = true;
		icyAirHockeyActivity.isPauseScene = false;
		icyAirHockeyActivity.isFinishScene = false;
		icyAirHockeyActivity.isPaused = false;

		icyAirHockeyActivity.manageAds();
		
		// Stops new ice fog particles in all four menu and pause particle systems before
		// oyunVarliklari runs.
		icyAirHockeyActivity.particleSystemIceFog.setParticlesSpawnEnabled(false);
		icyAirHockeyActivity.particleSystemIceFog1.setParticlesSpawnEnabled(false);
		icyAirHockeyActivity.particleSystemIceFogPause.setParticlesSpawnEnabled(false);
		icyAirHockeyActivity.particleSystemIceFogPause1.setParticlesSpawnEnabled(false);
		
		icyAirHockeyActivity.oyunVarliklari();
	}

}
