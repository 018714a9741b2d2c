/*
 * Builds the pause-menu and finish-menu button sprites and gives them touch handlers that change
 * game state held on the activity. Each method creates its sprites from texture regions the
 * activity already holds, so those regions must be loaded first, and stores each sprite in the
 * matching holder's oSprite field. Positions go through pixelToDipConverter, so they follow the
 * activity's scale. Handlers that play a click on press only do so when sound is on and the sound
 * object exists. Restart, resume and menu buttons act on release, while the sound and music
 * toggles act on press, flipping the stored preference through Helper and asking the activity to
 * refresh both menus' buttons.
 */
package bradedex.udo.icyairhockey;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class MenuSprites {

	// ===========================================================
	// Fields
	// ===========================================================

	protected IcyAirHockeyActivity icyAirHockeyActivity;
	protected Engine mEngine;
	
	/**
	 * Reads and writes the saved sound and music settings for the toggle handlers below.
	 */
	Helper helper;
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public MenuSprites(IcyAirHockeyActivity parent, Engine mEngine) {
		this.icyAirHockeyActivity = parent;
		this.mEngine = mEngine;
		// Built from the activity given to the constructor, so it shares the activity's
		// preferences.
		helper = new Helper(icyAirHockeyActivity);
	}

	// ===========================================================
	// Methods
	// ===========================================================
	
	public float pixelToDipConverter(float pixel){
		// Multiplies by the activity's scale, adds 0.5 and truncates to int, which rounds to the
		// nearest whole value for non-negative input; with scale 0.75, 250 gives 187.5 + 0.5 =
		// 188. The result is a float but always whole.
		return (int) (pixel * this.icyAirHockeyActivity.scale + 0.5f);
	}
	
	public void pauseMenu(){
		
		// Full-screen background at the origin; it has no touch handler.
		icyAirHockeyActivity.pauseMenuArkaPlan.oSprite = new Sprite(0, 0, icyAirHockeyActivity.pauseMenuArkaPlan.oTextureRegion);
		
			// Menu button in the row at 250, between resume at 72 and restart at 316.
			icyAirHockeyActivity.pauseMenuMenu.oSprite = new Sprite(pixelToDipConverter(192), pixelToDipConverter(250), icyAirHockeyActivity.pauseMenuMenu.oTextureRegion)
	        {
	        	@Override
	            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	
	        		// The press click plays only while isPauseScene is set, unlike the finish-menu
	        		// buttons, which skip that check.
	        		if(pSceneTouchEvent.isActionDown()){
	        			if(icyAirHockeyActivity.isPauseScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)icyAirHockeyActivity.soundBallPlayers.play();
	        		}
	
	        		// On release, clears both scores and places player one's finger position at
	        		// 240 minus fTopBuyuklugu across and two fOyuncuBuyuklugu above the camera's
	        		// bottom edge, then reloads the scene before calling resumeMenu.
	        		if (pSceneTouchEvent.isActionUp()) {
	        			icyAirHockeyActivity.isPaused = false;
	        			icyAirHockeyActivity.score1 = 0;
	        			icyAirHockeyActivity.score2 = 0;
	        			icyAirHockeyActivity.parmakOyuncu1X = 240 - icyAirHockeyActivity.fTopBuyuklugu;
	        			icyAirHockeyActivity.parmakOyuncu1Y = IcyAirHockeyActivity.CAMERA_HEIGHT - 2 * icyAirHockeyActivity.fOyuncuBuyuklugu;
	        			icyAirHockeyActivity.engineOnLoadScene();
	        			icyAirHockeyActivity.gameEvents.resumeMenu();
	        		}
	        	
	                // Returning true consumes every event on this area, including moves, not just
	                // down and up.
	                return true;
	        	
	            }
	        };
		}
	
	public void pauseMenuRestart(){
		
		icyAirHockeyActivity.pauseMenuRestart.oSprite = new Sprite(pixelToDipConverter(316), pixelToDipConverter(250), icyAirHockeyActivity.pauseMenuRestart.oTextureRegion)
        {
        	@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        		if(pSceneTouchEvent.isActionDown()){
        			if(icyAirHockeyActivity.isPauseScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)icyAirHockeyActivity.soundBallPlayers.play();
        		}
        		
        		if (pSceneTouchEvent.isActionUp()) {
        			
        			// Restarts, then registers the physics world on the game scene again so it is
        			// stepped each frame, and clears the game scene's child scene.
        			icyAirHockeyActivity.restartGame();
        			icyAirHockeyActivity.sceneGame.registerUpdateHandler(icyAirHockeyActivity.myPhysicsWorld);
        			icyAirHockeyActivity.sceneGame.clearChildScene();
        		}
        	
                return true;
        	
            }
        };
	}

	
	public void pauseMenuResume(){
		
		icyAirHockeyActivity.pauseMenuResume.oSprite = new Sprite(pixelToDipConverter(72), pixelToDipConverter(250), icyAirHockeyActivity.pauseMenuResume.oTextureRegion)
        {
        	@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        		if(pSceneTouchEvent.isActionDown()){
        			if(icyAirHockeyActivity.isPauseScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)icyAirHockeyActivity.soundBallPlayers.play();
        		}

        		if (pSceneTouchEvent.isActionUp()) {

        			// Resumes only while isPaused is set, so a release after the game is already
        			// running does nothing.
        			if(icyAirHockeyActivity.isPaused){
        				icyAirHockeyActivity.resumeGame();
        			}
        		}
                return true;
            }
        };
	}
	
	public void pauseMenuSoundOnOff(){

		// The off sprite shares the on sprite's position but has no handler; only the on sprite
		// reacts to touch.
		icyAirHockeyActivity.pauseMenuSoundOff.oSprite = new Sprite(pixelToDipConverter(316), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuSoundOff.oTextureRegion);
		
		icyAirHockeyActivity.pauseMenuSoundOn.oSprite = new Sprite(pixelToDipConverter(316), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuSoundOn.oTextureRegion)
        {
        	@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

	        		// Toggles on press rather than release, and only while the pause scene is
	        		// active.
	        		if(pSceneTouchEvent.isActionDown()){
	        			
	        			if(icyAirHockeyActivity.isPauseScene){
	        				
	        					// The toggle starts from the saved preference, not the current
	        					// field, so a stored true becomes false, is saved as false, and
	        					// both menus' buttons are refreshed.
	        					icyAirHockeyActivity.isSoundActive = helper.isSoundFxEnabledFromPreferences();
	
			    			    icyAirHockeyActivity.isSoundActive = !icyAirHockeyActivity.isSoundActive;
			    			    helper.setSoundFxEnabledToPreference(icyAirHockeyActivity.isSoundActive);
			    			    icyAirHockeyActivity.setSoundButtonsPauseAndFinishMenu();
	        			}
	        		}	        	
	                return true;
        	}
        };
	}
	
	public void finishMenuSoundOnOff(){

		// Finish-menu sound buttons reuse the pause menu's textures at x 307 instead of 316.
		icyAirHockeyActivity.finishMenuSoundOff.oSprite = new Sprite(pixelToDipConverter(307), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuSoundOff.oTextureRegion);
		
		icyAirHockeyActivity.finishMenuSoundOn.oSprite = new Sprite(pixelToDipConverter(307), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuSoundOn.oTextureRegion)
        {
        	@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

	        		// No isPauseScene check here, so this toggle works whenever the sprite
	        		// receives touches.
	        		if(pSceneTouchEvent.isActionDown()){
	        					icyAirHockeyActivity.isSoundActive = helper.isSoundFxEnabledFromPreferences();

	        					icyAirHockeyActivity.isSoundActive = !icyAirHockeyActivity.isSoundActive;
	        					helper.setSoundFxEnabledToPreference(icyAirHockeyActivity.isSoundActive);
	        					icyAirHockeyActivity.setSoundButtonsPauseAndFinishMenu();
	        		}	        	
	                return true;
        	}
        };
	}
	
		public void finishMenuMusicOnOff(){

		// Finish-menu music buttons reuse the pause menu's music textures at x 100.
		icyAirHockeyActivity.finishMenuMusicOff.oSprite = new Sprite(pixelToDipConverter(100), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuMusicOff.oTextureRegion);
		
		icyAirHockeyActivity.finishMenuMusicOn.oSprite = new Sprite(pixelToDipConverter(100), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuMusicOn.oTextureRegion)
        {
        	@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

	        		if(pSceneTouchEvent.isActionDown()){
	        					// Same flow as the sound toggle: read the saved music flag, invert
	        					// it, save it, then refresh the music buttons.
	        					icyAirHockeyActivity.isMusicActive = helper.isMusicEnabledFromPreferences();

	        					icyAirHockeyActivity.isMusicActive = !icyAirHockeyActivity.isMusicActive;
	        					helper.setMusicEnabledToPreference(icyAirHockeyActivity.isMusicActive);
	        					icyAirHockeyActivity.setMusicButtonsPauseAndFinishMenu();
	        		}	        	
	                return true;
        	}
        };
	}
		
		public void pauseMenuMusicOnOff(){

			// Pause-menu music buttons sit at x 72, above the resume button in the row at 150.
			icyAirHockeyActivity.pauseMenuMusicOff.oSprite = new Sprite(pixelToDipConverter(72), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuMusicOff.oTextureRegion);
			
			icyAirHockeyActivity.pauseMenuMusicOn.oSprite = new Sprite(pixelToDipConverter(72), pixelToDipConverter(150), icyAirHockeyActivity.pauseMenuMusicOn.oTextureRegion)
	        {
	        	@Override
	            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		        		if(pSceneTouchEvent.isActionDown()){
		        			
		        			// Like the pause sound toggle, this acts only while the pause scene is
		        			// active.
		        			if(icyAirHockeyActivity.isPauseScene){
		        				
		        					icyAirHockeyActivity.isMusicActive = helper.isMusicEnabledFromPreferences();

				    			    icyAirHockeyActivity.isMusicActive = !icyAirHockeyActivity.isMusicActive;
				    			    helper.setMusicEnabledToPreference(icyAirHockeyActivity.isMusicActive);
				    			    icyAirHockeyActivity.setMusicButtonsPauseAndFinishMenu();
		        			}
		        		}	        	
		                return true;
	        	}
	        };
		}

	public void finishMenuRestart(){

		// Finish-menu restart at x 261, using the pause restart texture; its release handler does
		// the same three steps as the pause version.
		icyAirHockeyActivity.finishMenuRestart.oSprite = new Sprite(pixelToDipConverter(261), pixelToDipConverter(250), icyAirHockeyActivity.pauseMenuRestart.oTextureRegion)
        {
        	@Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        		if(pSceneTouchEvent.isActionDown()){
        			// The click here does not depend on isPauseScene.
        			if(icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)icyAirHockeyActivity.soundBallPlayers.play();
        		}

        		if (pSceneTouchEvent.isActionUp()) {

        			icyAirHockeyActivity.restartGame();
        			icyAirHockeyActivity.sceneGame.registerUpdateHandler(icyAirHockeyActivity.myPhysicsWorld);
        			icyAirHockeyActivity.sceneGame.clearChildScene();
        		}
                return true;
        	
            }
        };
	}
	
	public void finishMenuMenu(){
		
		// The finish background reuses the pause background's texture.
		icyAirHockeyActivity.finishMenuArkaPlan.oSprite = new Sprite(0, 0, icyAirHockeyActivity.pauseMenuArkaPlan.oTextureRegion);
		
			icyAirHockeyActivity.finishMenuMenu.oSprite = new Sprite(pixelToDipConverter(127), pixelToDipConverter(250), icyAirHockeyActivity.pauseMenuMenu.oTextureRegion)
	        {
	        	@Override
	            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	
	        		if(pSceneTouchEvent.isActionDown()){
	        			if(icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)icyAirHockeyActivity.soundBallPlayers.play();
	        		}
	
	        		// Same reset as the pause menu's menu button, but without the resumeMenu call
	        		// afterwards.
	        		if (pSceneTouchEvent.isActionUp()) {
	        			icyAirHockeyActivity.isPaused = false;
	        			icyAirHockeyActivity.score1 = 0;
	        			icyAirHockeyActivity.score2 = 0;
	        			icyAirHockeyActivity.parmakOyuncu1X = 240 - icyAirHockeyActivity.fTopBuyuklugu;
	        			icyAirHockeyActivity.parmakOyuncu1Y = IcyAirHockeyActivity.CAMERA_HEIGHT - 2 * icyAirHockeyActivity.fOyuncuBuyuklugu;
	        			icyAirHockeyActivity.engineOnLoadScene();
	        		}
	        	
	                return true;
	        	
	            }
	        };
		}
		
	}
