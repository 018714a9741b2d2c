/*
 * Builds the main menu on the activity's menu scene and handles its buttons. It makes a background
 * sprite and, for each button, a normal sprite and a hover sprite at the same coordinates,
 * attaches them, sets which one of each pair is visible, and registers the normal sprites as touch
 * areas. Touch handlers change shared state held on the static activity reference: scene flags,
 * the difficulty value zorlukDerecesi, and the sound and music flags, which Helper also saves as
 * preferences. The two setters re-read a preference and redraw both toggle pairs. createMenu
 * dereferences the activity's texture regions, scenes and particle systems, so those must already
 * exist.
 */
package bradedex.udo.icyairhockey;

import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class GameMenu 
{
	Context context;
	/**
	 * Used by the sound and music toggle handlers to save the new setting, and by the two setters
	 * to read it back.
	 */
	Helper helper;
	/**
	 * Static, so every GameMenu instance shares one activity reference, and each constructor call
	 * replaces it for all of them; the anonymous touch handlers read it when a touch arrives, not
	 * when they are created.
	 */
	protected static IcyAirHockeyActivity icyAirHockeyActivity;
	protected Engine mEngine;
	public static boolean attachState=false;

	/**
	 * Stores the activity in the shared static field and builds a Helper from it; nothing is drawn
	 * until createMenu runs.
	 */
	public GameMenu (IcyAirHockeyActivity activity,Engine mEngine)
	{
		icyAirHockeyActivity=activity;
		this.mEngine=mEngine;		
		helper = new Helper(activity);
	}

	/**
	 * Creates every menu sprite, attaches them in drawing order, sets their first visibility,
	 * registers the touch areas and then starts ads; each call makes new Sprite objects and
	 * attaches them again.
	 */
	public void createMenu() 
	{
		// Only the menu flag is set; the click-sound checks below test isMenuScene, so button
		// clicks are heard only while it stays true.
		icyAirHockeyActivity.isMenuScene=true;
		icyAirHockeyActivity.isGameScene=false;
		icyAirHockeyActivity.isPauseScene=false;
		icyAirHockeyActivity.isFinishScene=false;

		// Turns on fog spawning for both the menu and the pause systems, although only the menu
		// pair is attached to sceneMenu below.
		icyAirHockeyActivity.particleSystemIceFog.setParticlesSpawnEnabled(true);
		icyAirHockeyActivity.particleSystemIceFog1.setParticlesSpawnEnabled(true);

		icyAirHockeyActivity.particleSystemIceFogPause.setParticlesSpawnEnabled(true);
		icyAirHockeyActivity.particleSystemIceFogPause1.setParticlesSpawnEnabled(true);

		//Split Menu into Background and Buttons Layers
		icyAirHockeyActivity.menuArkaplan.oSprite = new Sprite(0, 0, icyAirHockeyActivity.menuArkaplan.oTextureRegion);

        // The hover sprite sits exactly under the normal one; a press hides the normal sprite and
        // shows the hover one, so the button seems to change in place.
        icyAirHockeyActivity.menuPlayHover.oSprite = new Sprite(107, 312, icyAirHockeyActivity.menuPlayHover.oTextureRegion);
        // On press it plays the click only when the menu flag, the sound flag and soundBallPlayers
        // are all set, then swaps to the hover look; on release it calls startGame, leaving the
        // hover look showing.
        icyAirHockeyActivity.menuPlay.oSprite = new Sprite(107, 312, icyAirHockeyActivity.menuPlay.oTextureRegion) {
                    @Override
                    public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            if (icyAirHockeyActivity.isMenuScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)
                                icyAirHockeyActivity.soundMenuClick.play();
                            icyAirHockeyActivity.menuPlayHover.oSprite.setVisible(true);
                            icyAirHockeyActivity.menuPlay.oSprite.setVisible(false);
                        }
                        if (pSceneTouchEvent.isActionUp()) {
                            icyAirHockeyActivity.gameEvents.startGame();
                        }
                        // Returning true marks the touch as handled by this sprite.
                        return true;
                    }
                };
        icyAirHockeyActivity.menuMoreHover.oSprite = new Sprite(111, 384, icyAirHockeyActivity.menuMoreHover.oTextureRegion);
        // Unlike Play, the release restores the normal look before startActivity launches whatever
        // activity answers this Intent action string.
        icyAirHockeyActivity.menuMore.oSprite = new Sprite(111, 384, icyAirHockeyActivity.menuMore.oTextureRegion) {
                    @Override
                    public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            if (icyAirHockeyActivity.isMenuScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)
                                icyAirHockeyActivity.soundMenuClick.play();
                            icyAirHockeyActivity.menuMoreHover.oSprite.setVisible(true);
                            icyAirHockeyActivity.menuMore.oSprite.setVisible(false);
                        }
                        if (pSceneTouchEvent.isActionUp()) {
                            icyAirHockeyActivity.menuMoreHover.oSprite.setVisible(false);
                            icyAirHockeyActivity.menuMore.oSprite.setVisible(true);
                            icyAirHockeyActivity.startActivity( new Intent( "com.ixvadex.udo.icyairhockeyfree" ) );
                        }
                        return true;
                    }
                };
        icyAirHockeyActivity.menuEasyHover.oSprite = new Sprite(44, 504, icyAirHockeyActivity.menuEasyHover.oTextureRegion);
        // Easy, Medium and Hard act as one radio group: a press shows the hover look on the chosen
        // button and the normal look on the other two. Example: pressing Medium leaves menuEasy
        // and menuHard visible and shows menuMediumHover; releasing it sets zorlukDerecesi to 7.
        icyAirHockeyActivity.menuEasy.oSprite = new Sprite(44, 504, icyAirHockeyActivity.menuEasy.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    if (icyAirHockeyActivity.isMenuScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)
                        icyAirHockeyActivity.soundMenuClick.play();
                    icyAirHockeyActivity.menuEasy.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuEasyHover.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuHard.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuHardHover.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuMedium.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuMediumHover.oSprite.setVisible(false);
                }
                if (pSceneTouchEvent.isActionUp()) {
                     // The difficulty value changes only on release (Easy 4, Medium 7, Hard 11),
                     // while the look changes on press.
                     icyAirHockeyActivity.zorlukDerecesi = 4;
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuMediumHover.oSprite = new Sprite(176, 504, icyAirHockeyActivity.menuMediumHover.oTextureRegion);
        icyAirHockeyActivity.menuMedium.oSprite = new Sprite(176, 504, icyAirHockeyActivity.menuMedium.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    if (icyAirHockeyActivity.isMenuScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)
                        icyAirHockeyActivity.soundMenuClick.play();
                    icyAirHockeyActivity.menuEasy.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuEasyHover.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuHard.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuHardHover.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuMedium.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuMediumHover.oSprite.setVisible(true);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    icyAirHockeyActivity.zorlukDerecesi = 7;
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuHardHover.oSprite = new Sprite(306, 504, icyAirHockeyActivity.menuHardHover.oTextureRegion);
        icyAirHockeyActivity.menuHard.oSprite = new Sprite(306, 504, icyAirHockeyActivity.menuHard.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    if (icyAirHockeyActivity.isMenuScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)
                        icyAirHockeyActivity.soundMenuClick.play();
                    icyAirHockeyActivity.menuEasy.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuEasyHover.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuHard.oSprite.setVisible(false);
                    icyAirHockeyActivity.menuHardHover.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuMedium.oSprite.setVisible(true);
                    icyAirHockeyActivity.menuMediumHover.oSprite.setVisible(false);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    icyAirHockeyActivity.zorlukDerecesi = 11;
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuSoundOffHover.oSprite = new Sprite(340, 638, icyAirHockeyActivity.menuSoundOffHover.oTextureRegion);//sound off
        // The sound toggles play no click. This one clears the flag, saves it, and then
        // setSoundButtonsOnGameMenu reads the saved value back and redraws both pairs.
        icyAirHockeyActivity.menuSoundOff.oSprite = new Sprite(340, 638, icyAirHockeyActivity.menuSoundOff.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    icyAirHockeyActivity.isSoundActive = false;
                    helper.setSoundFxEnabledToPreference(icyAirHockeyActivity.isSoundActive);
                    setSoundButtonsOnGameMenu();
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuMusicOffHover.oSprite = new Sprite(150, 638, icyAirHockeyActivity.menuMusicOffHover.oTextureRegion);//music off
        // Saves the music flag; setMusicButtonsOnGameMenu then re-reads it, redraws both pairs and
        // calls pausePlayMusic so playback follows the new setting.
        icyAirHockeyActivity.menuMusicOff.oSprite = new Sprite(150, 638, icyAirHockeyActivity.menuMusicOff.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    icyAirHockeyActivity.isMusicActive = false;
                    helper.setMusicEnabledToPreference(icyAirHockeyActivity.isMusicActive);
                    setMusicButtonsOnGameMenu();
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuMusicOnHover.oSprite = new Sprite(75, 638, icyAirHockeyActivity.menuMusicOnHover.oTextureRegion);//music on
        // Mirror of music-off: sets the flag true, saves it, then redraws and updates playback
        // through the same setter.
        icyAirHockeyActivity.menuMusicOn.oSprite = new Sprite(75, 638, icyAirHockeyActivity.menuMusicOn.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    icyAirHockeyActivity.isMusicActive = true;
                    helper.setMusicEnabledToPreference(icyAirHockeyActivity.isMusicActive);
                    setMusicButtonsOnGameMenu();
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuSoundOnHover.oSprite = new Sprite(265, 638, icyAirHockeyActivity.menuSoundOnHover.oTextureRegion);//sound on
        // Mirror of sound-off: sets the flag true, saves it, then redraws through the same setter.
        icyAirHockeyActivity.menuSoundOn.oSprite = new Sprite(265, 638, icyAirHockeyActivity.menuSoundOn.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    icyAirHockeyActivity.isSoundActive = true;
                    helper.setSoundFxEnabledToPreference(icyAirHockeyActivity.isSoundActive);
                    setSoundButtonsOnGameMenu();
                }
                return true;
            }
        };
        icyAirHockeyActivity.menuQuitHover.oSprite = new Sprite(292, 685, icyAirHockeyActivity.menuQuitHover.oTextureRegion);
        // The quit hover sprite is not attached in the layer section, so a press attaches it here,
        // after every other child, which draws it above the rest; release finishes the activity
        // and System.exit(0) ends the process.
        icyAirHockeyActivity.menuQuit.oSprite = new Sprite(292, 685, icyAirHockeyActivity.menuQuit.oTextureRegion){
            @Override
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    if (icyAirHockeyActivity.isMenuScene && icyAirHockeyActivity.isSoundActive && icyAirHockeyActivity.soundBallPlayers != null)
                        icyAirHockeyActivity.soundMenuClick.play();
                    icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuQuitHover.oSprite);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    icyAirHockeyActivity.finish();
                    System.exit(0);
                }
                return true;
            }
        };

		//Add sprites to the menu scene in order from bottom to top
		//Background layer
		icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuArkaplan.oSprite);
		//Menu buttons layer
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuEasy.oSprite);
        // Children attached later draw on top. Each hover and normal pair shares a position, so
        // visibility, not order, decides which one is seen; Play and More attach the hover first,
        // the other pairs attach the normal sprite first.
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuEasyHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuHard.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuHardHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMedium.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMediumHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuSoundOff.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuSoundOffHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuSoundOn.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuSoundOnHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMusicOff.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMusicOffHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMusicOn.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMusicOnHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuPlayHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuPlay.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuQuit.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMoreHover.oSprite);
        icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.menuMore.oSprite);

		//Particle system layer
		icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.particleSystemIceFog);
		// Fog is attached after all buttons so it draws over them; the pause fog goes onto
		// scenePause, so this call also fills that scene.
		icyAirHockeyActivity.sceneMenu.attachChild(icyAirHockeyActivity.particleSystemIceFog1);
		icyAirHockeyActivity.scenePause.attachChild(icyAirHockeyActivity.particleSystemIceFogPause);
		icyAirHockeyActivity.scenePause.attachChild(icyAirHockeyActivity.particleSystemIceFogPause1);

		//Initialize menu buttons
        icyAirHockeyActivity.menuMoreHover.oSprite.setVisible(false);
        // Starting look: Play and More show their normal sprites, and Easy is shown as the
        // selected difficulty while Medium and Hard show their normal sprites.
        icyAirHockeyActivity.menuPlayHover.oSprite.setVisible(false);
        icyAirHockeyActivity.menuEasy.oSprite.setVisible(false);
        icyAirHockeyActivity.menuEasyHover.oSprite.setVisible(true);
        icyAirHockeyActivity.menuHard.oSprite.setVisible(true);
        icyAirHockeyActivity.menuHardHover.oSprite.setVisible(false);
        icyAirHockeyActivity.menuMedium.oSprite.setVisible(true);
        icyAirHockeyActivity.menuMediumHover.oSprite.setVisible(false);
		// Loads the saved sound setting and sets both toggle pairs; the music pair uses
		// isMusicActive as it stands, since this setter does not read the music preference.
		setSoundButtonsOnGameMenu();

        //Register touch areas for buttons
		icyAirHockeyActivity.sceneMenu.setTouchAreaBindingEnabled(true);
        // With binding enabled, AndEngine keeps sending a touch's later moves and its release to
        // the area that got the press. Only normal sprites are registered, so hover sprites never
        // get touches.
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuEasy.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuHard.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuMedium.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuSoundOff.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuSoundOn.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuMusicOff.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuMusicOn.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuPlay.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuQuit.oSprite);
        icyAirHockeyActivity.sceneMenu.registerTouchArea(icyAirHockeyActivity.menuMore.oSprite);

        //Initialize ads
		icyAirHockeyActivity.manageAds();		
	}
	
	/**
	 * Reads the sound preference into isSoundActive, then sets the sound pair and the music pair
	 * from the two flags. Example: sound on and music off gives menuSoundOnHover and menuSoundOff
	 * visible, with menuSoundOn and menuSoundOffHover hidden, and menuMusicOn and
	 * menuMusicOffHover visible, with menuMusicOnHover and menuMusicOff hidden.
	 */
	public void setSoundButtonsOnGameMenu()
	{
		icyAirHockeyActivity.isSoundActive=helper.isSoundFxEnabledFromPreferences();
        // Within a pair the two sprites always take opposite values, so at any moment exactly one
        // sprite at each toggle position is visible.
        icyAirHockeyActivity.menuSoundOnHover.oSprite.setVisible(icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuSoundOn.oSprite.setVisible(!icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuSoundOffHover.oSprite.setVisible(!icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuSoundOff.oSprite.setVisible(icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuMusicOnHover.oSprite.setVisible(icyAirHockeyActivity.isMusicActive);
        icyAirHockeyActivity.menuMusicOn.oSprite.setVisible(!icyAirHockeyActivity.isMusicActive);
        icyAirHockeyActivity.menuMusicOffHover.oSprite.setVisible(!icyAirHockeyActivity.isMusicActive);
        icyAirHockeyActivity.menuMusicOff.oSprite.setVisible(icyAirHockeyActivity.isMusicActive);
	}

	/**
	 * Same redraw as the sound setter, but it re-reads the music preference instead; the sound
	 * pair is redrawn from the current isSoundActive without reading its preference.
	 */
	public void setMusicButtonsOnGameMenu()
	{
		icyAirHockeyActivity.isMusicActive=helper.isMusicEnabledFromPreferences();
        icyAirHockeyActivity.menuSoundOnHover.oSprite.setVisible(icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuSoundOn.oSprite.setVisible(!icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuSoundOffHover.oSprite.setVisible(!icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuSoundOff.oSprite.setVisible(icyAirHockeyActivity.isSoundActive);
        icyAirHockeyActivity.menuMusicOnHover.oSprite.setVisible(icyAirHockeyActivity.isMusicActive);
        icyAirHockeyActivity.menuMusicOn.oSprite.setVisible(!icyAirHockeyActivity.isMusicActive);
        icyAirHockeyActivity.menuMusicOffHover.oSprite.setVisible(!icyAirHockeyActivity.isMusicActive);
        icyAirHockeyActivity.menuMusicOff.oSprite.setVisible(icyAirHockeyActivity.isMusicActive);

        // Called after the flag and the buttons are updated, so playback is paused or resumed to
        // match the value just read from preferences.
        icyAirHockeyActivity.pausePlayMusic();

    }

}
