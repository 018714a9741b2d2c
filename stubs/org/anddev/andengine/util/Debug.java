/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.util;

public class Debug {
	public static void e(final String pMessage, final Throwable pThrowable) {
		android.util.Log.e("AndEngine", pMessage, pThrowable);
	}
}
