/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

/** There is no sound output here: the manager notes which sounds played, in order. */
public class SoundManager {
	private final ArrayList<String> mPlayed = new ArrayList<String>();

	void onPlay(final Sound pSound) {
		this.mPlayed.add(pSound.getAssetPath());
	}

	/** The sounds played since the last call. */
	public List<String> takePlayed() {
		final List<String> played = new ArrayList<String>(this.mPlayed);
		this.mPlayed.clear();
		return played;
	}
}
