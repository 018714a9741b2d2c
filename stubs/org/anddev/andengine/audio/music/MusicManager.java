/* Stand-in for the AndEngine game engine (not the engine itself): only what this game calls. */
package org.anddev.andengine.audio.music;

/** There is no sound output here: each Music keeps whether it plays. */
public class MusicManager {
}
