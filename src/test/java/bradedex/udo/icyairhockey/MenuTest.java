package bradedex.udo.icyairhockey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvadex.udo.icyairhockeyfree.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu: launch, difficulty, sound and music toggles, Play, Quit, leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void launchShowsTheMainMenu() {
		Player player = new Player();
		String shown = player.show();
		for (String part : new String[] { "activity: IcyAirHockeyActivityFree", "sprite gfx/back.jpg at (0, 0)", "sprite gfx/bt_play.png at (107, 312)",
				"sprite gfx/bt_more.png at (111, 384)", "sprite gfx/bt_easy_hover.png at (44, 504)", "sprite gfx/bt_med.png at (176, 504)",
				"sprite gfx/bt_hard.png at (306, 504)", "sprite gfx/bt_on_hover.png at (75, 638)", "sprite gfx/bt_off.png at (340, 638)",
				"sprite gfx/bt_quit.png at (292, 685)", "particles gfx/frozen.png spawning", "music: playing",
				"ads: banner visible (loaded), big ad hidden" }) {
			assertTrue(part + " in\n" + shown, shown.contains(part));
		}
		assertTrue(player.game().isMenuScene);
	}
}
