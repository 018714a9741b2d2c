/*
 * Reads and writes two boolean audio settings, music and sound effects, in the private
 * shared-preferences file named by Constants.SHARED_PREFS_NAME. Each setter opens an editor and
 * commits one key, and each getter reads that key back.
 */
package bradedex.udo.icyairhockey;

import android.content.Context;
import android.content.SharedPreferences;

public class Helper {
	Context mContext;
	public Helper(Context context){
		mContext = context;
	}
	public SharedPreferences getSharePreferenceMusic(){
		return mContext.getSharedPreferences(Constants.SHARED_PREFS_NAME,Context.MODE_PRIVATE);
	}
	public void setMusicEnabledToPreference(boolean isMusicEnabled){
		SharedPreferences sharedPref = this.getSharePreferenceMusic();
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("preference_music_enabled", isMusicEnabled);
		// commit writes the value synchronously before returning.
		editor.commit();
	}
	public void setSoundFxEnabledToPreference(boolean isSoundFxEnabled){
		SharedPreferences sharedPref = this.getSharePreferenceMusic();
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean("preference_soundfx_enabled", isSoundFxEnabled);
		editor.commit();
	}
	public boolean isMusicEnabledFromPreferences(){
		// When no value has been stored yet, both getters report the setting as enabled.
		return this.getSharePreferenceMusic().getBoolean("preference_music_enabled", true);
	}
	public boolean isSoundFxEnabledFromPreferences(){
		return this.getSharePreferenceMusic().getBoolean("preference_soundfx_enabled", true);
	}
}
