package bradedex.udo.icyairhockey;

public class Constants {

	// set to true for pro version and false for full version.
	public static final boolean isProVersion = false;

	/**
	 * Being static final, a false flag lets javac drop any code it guards.
	 */
	public static final boolean isLogEnabled = false;

	public static final boolean isKindleOrNook = false;

	public static final String LOG_TAG = "IcyAirHockey";
	public static final String SHARED_PREFS_NAME = "Shared_Preferences";

	// MAX CRACKS APPEARING ON SCREEN
	public static final int maxCracksNumber = 10;

	// ball max velocity
	public static final float ballMaxVelocity = 50.0f;

}
