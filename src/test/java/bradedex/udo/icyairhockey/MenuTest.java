/*
 * Tests the main menu by launching the free game through Player, tapping buttons at camera
 * coordinates, and checking show output, activity fields and stored preferences. assertShows,
 * which MatchTest also uses, calls show once and requires every given fragment to appear in that
 * text. Preferences persist across Players within a test, so a second Player checks what the next
 * launch keeps.
 */
package bradedex.udo.icyairhockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvadex.udo.icyairhockeyfree.Player;

import org.anddev.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu: launch, difficulty, sound and music toggles, Quit, leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	public static void assertShows(Player player, String... parts) {
		// show drains its events and sounds, so each call covers only what happened since the
		// previous show.
		String shown = player.show();
		for (String part : parts) {
			assertTrue(part + " in\n" + shown, shown.contains(part));
		}
	}

	@Test
	public void launchShowsTheMainMenu() {
		Player player = new Player();
		assertShows(player, "activity: IcyAirHockeyActivityFree", "sprite gfx/back.jpg at (0, 0)", "sprite gfx/bt_play.png at (107, 312)",
				"sprite gfx/bt_more.png at (111, 384)", "sprite gfx/bt_easy_hover.png at (44, 504)", "sprite gfx/bt_med.png at (176, 504)",
				"sprite gfx/bt_hard.png at (306, 504)", "sprite gfx/bt_on_hover.png at (75, 638)", "sprite gfx/bt_off.png at (340, 638)",
				"sprite gfx/bt_quit.png at (292, 685)", "particles gfx/frozen.png spawning", "music: playing",
				"ads: banner visible (loaded), big ad hidden");
	}

	@Test
	public void difficultyMovesTheHighlightAndIsSetOnRelease() {
		Player player = new Player();
		IcyAirHockeyActivity game = player.game();
		// Pressing Medium moves only the highlight, and the value stays at Easy's 4. Releasing
		// sets 7; Hard sets 11.
		player.down(230, 530, 0);
		assertShows(player, "bt_medium_hover.png at (176, 504)", "bt_easy.png at (44, 504)");
		assertEquals(4, game.zorlukDerecesi, 0);
		player.up(0);
		assertEquals(7, game.zorlukDerecesi, 0);
		player.tap(360, 530);
		assertShows(player, "bt_hard_hover.png at (306, 504)", "bt_med.png at (176, 504)");
		assertEquals(11, game.zorlukDerecesi, 0);
		player.tap(100, 530);
		assertEquals(4, game.zorlukDerecesi, 0);
	}

	@Test
	public void soundEffectsOffIsStoredKeptOnTheNextLaunchAndSilencesTheMenu() {
		Player player = new Player();
		// (370, 660) is the sound-effects Off button. With sound effects off, choosing Easy plays
		// no sound.
		player.tap(370, 660);
		assertShows(player, "bt_off_hover.png at (340, 638)", "bt_on.png at (265, 638)", "preference_soundfx_enabled=false");
		player.tap(100, 530);
		assertTrue(player.game().getEngine().getSoundManager().takePlayed().isEmpty());

		// A second Player launches again with the same stored preferences, so the Off setting is
		// read back.
		Player again = new Player();
		assertFalse(((IcyAirHockeyActivity) again.game()).isSoundActive);
		assertShows(again, "bt_off_hover.png at (340, 638)");
		again.tap(295, 660);
		assertShows(again, "bt_on_hover.png at (265, 638)", "preference_soundfx_enabled=true");
		again.tap(100, 530);
		// With sound effects on again, a difficulty tap plays gfx/iceWallSound.wav.
		assertEquals("[gfx/iceWallSound.wav]", again.game().getEngine().getSoundManager().takePlayed().toString());
	}

	@Test
	public void musicToggleIsStoredAndPausesOrPlaysTheMusic() {
		Player player = new Player();
		player.tap(180, 660);
		assertShows(player, "music: not playing", "bt_off_hover.png at (150, 638)", "preference_music_enabled=false");
		player.tap(105, 660);
		assertShows(player, "music: playing", "bt_on_hover.png at (75, 638)", "preference_music_enabled=true");
		Music loaded = player.game().menuSound;
		((IcyAirHockeyActivity) player.game()).gameResources.addMusic();
		assertFalse(loaded.isPlaying());
		player.tap(180, 660);
		// Music off is kept for the next launch.
		assertFalse(new Player().game().menuSound.isPlaying());
	}

	@Test
	public void quitFinishesTheActivityAndEndsTheProcess() {
		Player player = new Player();
		// (350, 715) is Quit. It finishes the game and exits the process, which Player's guard
		// turns into an ended run.
		player.tap(350, 715);
		assertTrue(player.isEnded());
		assertTrue(player.game().isFinishing());
	}

	@Test
	public void leavingTheAppPausesTheMusicAndComingBackFollowsTheSetting() {
		Player player = new Player();
		// Home pauses the music. Coming back resumes it only while the music setting is on.
		player.home();
		assertFalse(player.game().menuSound.isPlaying());
		player.comeBack();
		assertTrue(player.game().menuSound.isPlaying());
		player.tap(180, 660);
		player.home();
		player.comeBack();
		assertFalse(player.game().menuSound.isPlaying());
	}
}
