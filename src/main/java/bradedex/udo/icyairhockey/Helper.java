package bradedex.udo.icyairhockey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the music and sound-effect switches in the private "Shared_Preferences" file.
 */
public class Helper {
	Context mContext;
	public Helper(Context context){
		mContext = context;
	}
	public SharedPreferences getSharePreferenceMusic(){
		SharedPreferences sharedPref = mContext.getSharedPreferences("Shared_Preferences",mContext.MODE_PRIVATE);
		return sharedPref;
	}
	public void setMusicEnabledToPreference(boolean isMusicEnabled){
		SharedPreferences sharedPref = this.getSharePreferenceMusic();
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("preference_music_enabled", isMusicEnabled);
		// commit() writes synchronously, and its success result is ignored.
		editor.commit();
	}
	public void setSoundFxEnabledToPreference(boolean isSoundFxEnabled){
		SharedPreferences sharedPref = this.getSharePreferenceMusic();
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("preference_soundfx_enabled", isSoundFxEnabled);
		editor.commit();
	}
	/**
	 * Both switches default to true until they are first stored.
	 */
	public boolean isMusicEnabledFromPreferences(){
		boolean isMusicEnabled = this.getSharePreferenceMusic().getBoolean("preference_music_enabled", true);
		return isMusicEnabled;
	}
	public boolean isSoundFxEnabledFromPreferences(){
		boolean isSoundFxEnabled = this.getSharePreferenceMusic().getBoolean("preference_soundfx_enabled", true);
		return isSoundFxEnabled;
	}
}
