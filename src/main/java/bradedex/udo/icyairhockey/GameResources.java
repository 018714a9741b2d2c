/*
 * Loads the game's sound effects and looping menu music from assets through AndEngine's
 * SoundFactory and MusicFactory, and stores each handle in a field of the activity. The activity
 * and engine come in through the constructor, and addMusic draws on the engine's sound and music
 * managers. One try block covers every load, so an IOException logs the error and skips the
 * remaining fields.
 */
package bradedex.udo.icyairhockey;

import java.io.IOException;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.util.Debug;

public class GameResources {
	protected Engine mEngine;
	protected IcyAirHockeyActivity icyAirHockeyActivity;
	
	public GameResources(IcyAirHockeyActivity icyAirHockeyActivity,Engine pEngine) {
		
		this.icyAirHockeyActivity=icyAirHockeyActivity;
		this.mEngine=pEngine;
	}
	
	/**
	 * Every field is loaded again on each call. Both branches of each null check do the same load;
	 * on a repeated call the else branch releases the earlier object before replacing it.
	 */
	public void addMusic()
	//****************************************** MUSIC ADD******************************
		
	{
		// A failure on any asset leaves that field and every later one as the previous call left
		// them, or null if already released.
		try {
			if (this.icyAirHockeyActivity.soundDuvar == null) {
				this.icyAirHockeyActivity.soundDuvar = SoundFactory
						.createSoundFromAsset(this.mEngine.getSoundManager(),	this.icyAirHockeyActivity,
								"gfx/iceWallSound1.mp3");
			} else{
				// Releasing before the new load frees the earlier sound's resources, since the
				// field is overwritten right after.
				this.icyAirHockeyActivity.soundDuvar.release();
				// Clearing the field first means a failed reload leaves null here instead of a
				// released object.
				this.icyAirHockeyActivity.soundDuvar = null;
				this.icyAirHockeyActivity.soundDuvar = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,"gfx/iceWallSound1.mp3");
			}

			if (this.icyAirHockeyActivity.soundGol == null){
				this.icyAirHockeyActivity.soundGol = SoundFactory
						.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,
								"gfx/golsesi2.mp3");
			}
			else{
				this.icyAirHockeyActivity.soundGol.release();
				this.icyAirHockeyActivity.soundGol = null;
				this.icyAirHockeyActivity.soundGol = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,"gfx/golsesi2.mp3");
			}
			if (this.icyAirHockeyActivity.menuSound == null){
				this.icyAirHockeyActivity.menuSound = MusicFactory
						.createMusicFromAsset(this.mEngine.getMusicManager(), this.icyAirHockeyActivity,
								"gfx/menuSound.mp3");
				// Only the menu music loops, and the else branch sets looping again because it
				// works on a new object.
				this.icyAirHockeyActivity.menuSound.setLooping(true);
				
			}else{
				this.icyAirHockeyActivity.menuSound.release();
				this.icyAirHockeyActivity.menuSound = null;
				this.icyAirHockeyActivity.menuSound = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(),this.icyAirHockeyActivity,"gfx/menuSound.mp3");
				this.icyAirHockeyActivity.menuSound.setLooping(true);
			}
				
			
			// Shares its asset with soundDuvar but gets a separate sound object.
			if (this.icyAirHockeyActivity.soundBallWall == null){
				this.icyAirHockeyActivity.soundBallWall = SoundFactory
						.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,
								"gfx/iceWallSound1.mp3");
			}
			else{
				this.icyAirHockeyActivity.soundBallWall.release();
				this.icyAirHockeyActivity.soundBallWall = null;
				this.icyAirHockeyActivity.soundBallWall = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,"gfx/iceWallSound1.mp3");
			}

			// soundBallPlayers and soundMenuClick both load the same .wav asset as separate
			// objects.
			if (this.icyAirHockeyActivity.soundBallPlayers == null){
				this.icyAirHockeyActivity.soundBallPlayers = SoundFactory
						.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,
								"gfx/iceWallSound.wav");}
			else{
				this.icyAirHockeyActivity.soundBallPlayers.release();
				this.icyAirHockeyActivity.soundBallPlayers = null;
				this.icyAirHockeyActivity.soundBallPlayers = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,"gfx/iceWallSound.wav");
			}
		
			if (this.icyAirHockeyActivity.soundMenuClick == null){
				this.icyAirHockeyActivity.soundMenuClick = SoundFactory
						.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity, "gfx/iceWallSound.wav");}
			else{
				this.icyAirHockeyActivity.soundMenuClick.release();
				this.icyAirHockeyActivity.soundMenuClick = null;
				this.icyAirHockeyActivity.soundMenuClick = SoundFactory.createSoundFromAsset(
				this.mEngine.getSoundManager(),this.icyAirHockeyActivity,"gfx/iceWallSound.wav");}
			
			// Last load in the block, so any earlier IOException means this start sound is not
			// reloaded.
			if (this.icyAirHockeyActivity.soundStart == null){
				this.icyAirHockeyActivity.soundStart = SoundFactory
						.createSoundFromAsset(this.mEngine.getSoundManager(),
								this.icyAirHockeyActivity,"gfx/baslamaSesi.mp3");}
			else{
				this.icyAirHockeyActivity.soundStart.release();
				this.icyAirHockeyActivity.soundStart = null;
				this.icyAirHockeyActivity.soundStart = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this.icyAirHockeyActivity,"gfx/baslamaSesi.mp3");}
			
		} catch (final IOException e) {
			// The exception is logged and swallowed, so the caller gets no sign that a load
			// failed.
			Debug.e("Error", e);
		}
	}
}
