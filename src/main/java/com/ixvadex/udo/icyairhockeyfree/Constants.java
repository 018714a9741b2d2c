/*
 * Central static settings for the app: share URI, sprite indices, database name and version,
 * preference keys, dialog and task ids, camera size and layout values derived from it. Several
 * fields are mutable statics shared across the process. The derived layout fields are computed
 * once when the class initializes.
 */
package com.ixvadex.udo.icyairhockeyfree;

import android.content.Context;

public class Constants {
	// Constants
			public static final String URI_PREFIX_SHARE = "content://com.ixvadex.DrawFunLibrary";

			static final int SPRITE_EYE_INDEX = 0;
			static final int SPRITE_CROSS_INDEX = 1;
			public static final float BLUR_RADIUS = 15.0f;
			public static final int MAX_LAYER_NUMBER = 6;

			public final static int DATABASE_VERSION = 4;
			/**
			 * LOG_TAG is a compile-time constant, so this resolves to "database_nameIceHockeyPaid"
			 * despite being declared further down.
			 */
			public final static String DATABASE_NAME = "database_name" + Constants.LOG_TAG;
			// SHARED PREFERENCES are here.
			
			public static final String SHARED_PREFS_NAME = "Shared_Preferences";
			protected static final String KEY_PREFERENCES_ISDONTSHOWAGAIN_TUTORIAL = "isDontShowAgainTutorial";
			// Smoke related variables are here.
			public static final float SMOKE_PARTICLES_RATE_MIN = 100;
			public static final float SMOKE_PARTICLES_RATE_MAX = 100;

			public static final int DIALOG_WAIT = 1;
			public static final int DIALOG_TUTORIAL = 2;

			public static final int TASK_SAVE_CANVAS = 1;
			public static final int TASK_SHARE_CANVAS = 2;
			public static final String FILE_NAME_SHARED_IMAGE = "DrawFun.png";
			public static int CAMERA_WIDTH = 480;
			public static int CAMERA_HEIGHT = 800;

			public static int fingerSizeValue = 5;

			/**
			 * Evaluated once at class load: 480 - 80 = 400. Assigning CAMERA_WIDTH or
			 * CAMERA_HEIGHT later does not update this or the border and sprite-size fields below.
			 */
			public static float leftBorderVerticalMenu = CAMERA_WIDTH - 80;
			public static float topBorderVerticalMenu = 145f;
			public static float bottomBorderVerticalMenu = CAMERA_HEIGHT - 70;

			public static boolean isDrawingEnabled = false;

			public static final int SMOKE_PARTICLES_MAX = 50;

			/**
			 * Integer division at load time gives 60 here and 100 for the height.
			 */
			static int layerSpriteWidth = CAMERA_WIDTH / 8;
			static int layerSpriteHeight = CAMERA_HEIGHT / 8;
			public static float defaultScaleFactor = 1f;
			public static final boolean isLogEnabled = false;
		    public static final boolean isKindleOrNook = false;
		    public static final String LOG_TAG="IceHockeyPaid";
		    
		    /**
		     * Exact, case-sensitive match, so "TRUE" or " true" count as not pro. A non-null
		     * context is required.
		     */
		    public static boolean isProVersion(Context context) {
				return context.getString(R.string.isproversion).equals("true");
			}
		    
		    public final static String EXTRA_TOOLS_DISABLE_VIBRATION = null;
}
