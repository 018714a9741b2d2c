/*
 * Tests a match on the free game through Player. play taps Play and lets half a second pass. shoot
 * places the puck's body directly, converting pixels to metres at 32 pixels each, and gives it a
 * velocity; goal uses shoot to drive the puck into one goal. Sprites are read in pixels and bodies
 * in metres, and screen output is checked with MenuTest.assertShows. Each test instance builds its
 * own Player, so each test starts from a fresh launch.
 */
package bradedex.udo.icyairhockey;

import static bradedex.udo.icyairhockey.MenuTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.ixvadex.udo.icyairhockeyfree.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A match: Play, both paddles, the computer, walls, goals, the finish, pause and its overlays. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	private Player player = new Player();
	/**
	 * game is the activity at the bottom of this Player's stack.
	 */
	private IcyAirHockeyActivity game = player.game();

	private void play() {
		// (230, 340) lands on the Play button of the main menu.
		player.tap(230, 340);
		player.waitSeconds(0.5f);
	}

	/** Sends the puck from (x, y) px at (vx, vy) m/s. */
	private void shoot(float x, float y, float vx, float vy) {
		// Box2D works in metres at 32 pixels each. For example, (240, 740) px becomes (7.5,
		// 23.125) m.
		game.top.oBody.setTransform(x / 32, y / 32, 0);
		game.top.oBody.setLinearVelocity(vx, vy);
	}

	/** A goal in the top goal (player 2's finger holds the top paddle aside) or in the bottom one. */
	private void goal(boolean top) {
		// The puck starts 60 px from the top or 740 px down and runs at 15 m/s toward that end.
		// The 1.6 s wait covers the goal and the new puck's arrival, which comes 0.3 + 1.3 s after
		// the shot in aGoalInTheTopGoalScoresForPlayerOne.
		shoot(240, top ? 60 : 740, 0, top ? -15 : 15);
		player.waitSeconds(1.6f);
	}

	private void assertNear(float expected, float actual) {
		// Allows three pixels of tolerance for positions driven by the physics.
		assertEquals(expected, actual, 3);
	}

	@Test
	public void playShowsTheTableAndRunsThePhysics() {
		player.tap(230, 340);
		assertShows(player, "sprite gfx/Arkaplan.jpg at (0, 0)", "sprite gfx/kol1.png", "sprite gfx/kol2.png", "sprite gfx/top.png at (215, 375)",
				"sprite gfx/duvar.png at (5, 0)", "sprite gfx/duvar.png at (443, 0)", "sprite gfx/kaleduvari.png at (318, 5)",
				"sprite gfx/kaleduvarigol.png at (160, 790)", "ads: banner hidden (loaded), big ad hidden");
		assertTrue(game.isGameScene);
		player.waitSeconds(0.5f);
		assertNear(185, game.oyuncu1.oSprite.getX());
		assertNear(510, game.oyuncu1.oSprite.getY());
	}

	@Test
	public void bothPlayersDragTheirPaddlesAtOnce() {
		play();
		// Finger 0 works in the bottom half and finger 1 in the top half. Both move at once, and
		// each paddle follows its own finger.
		player.down(240, 700, 0);
		player.down(240, 100, 1);
		player.move(300, 650, 0);
		player.move(150, 150, 1);
		player.waitSeconds(1);
		assertNear(220, game.oyuncu1.oSprite.getX());
		assertNear(550, game.oyuncu1.oSprite.getY());
		assertNear(95, game.oyuncu2.oSprite.getX());
		assertNear(140, game.oyuncu2.oSprite.getY());
		assertTrue(game.isSecondPlayerTouching);
	}

	@Test
	public void touchesAreKeptInTheirHalfAndAFingerStaysWithItsHalf() {
		play();
		// Taps in the bottom half set player one's target and taps in the top half set player
		// two's. Each target is clamped to its half: a tap at the bottom right corner gives (333,
		// 653).
		player.tap(470, 790);
		assertEquals(333, game.parmakOyuncu1X, 0);
		assertEquals(653, game.parmakOyuncu1Y, 0);
		player.tap(10, 450);
		assertEquals(22, game.parmakOyuncu1X, 0);
		player.tap(90, 450);
		assertEquals(22, game.parmakOyuncu1X, 0);
		assertEquals(380, game.parmakOyuncu1Y, 0);
		player.tap(470, 20);
		assertEquals(338, game.parmakOyuncu2X, 0);
		assertEquals(23, game.parmakOyuncu2Y, 0);
		player.tap(10, 390);
		assertEquals(22, game.parmakOyuncu2X, 0);
		assertEquals(282, game.parmakOyuncu2Y, 0);
		assertFalse(game.isSecondPlayerTouching);
		// A finger that went down in the bottom half stays with player one when dragged to the
		// top, so the target stops at y 380 and player two's flag stays off.
		player.down(240, 700, 0);
		player.move(240, 100, 0);
		assertEquals(380, game.parmakOyuncu1Y, 0);
		assertFalse(game.isSecondPlayerTouching);
	}

	@Test
	public void theComputerTakesTheTopPaddleOnlyAfterTheIdleWait() {
		play();
		// Player two's finger is held and then lifted. The computer then waits: after 1.4 s the
		// paddle has not moved, and 0.5 s later it has moved more than 20 px.
		player.down(240, 150, 1);
		player.waitSeconds(0.5f);
		player.up(1);
		shoot(100, 250, 0, 0);
		float x = game.oyuncu2.oSprite.getX(), y = game.oyuncu2.oSprite.getY();
		player.waitSeconds(1.4f);
		assertNear(x, game.oyuncu2.oSprite.getX());
		assertNear(y, game.oyuncu2.oSprite.getY());
		player.waitSeconds(0.5f);
		assertTrue(Math.abs(game.oyuncu2.oSprite.getX() - x) > 20);
	}

	@Test
	public void theComputerChasesHarderOnHardThanOnEasy() {
		// Runs once on Easy, tapped at (100, 530), and once on Hard, tapped at (360, 530), each in
		// a fresh Player after Home. It measures how far the computer's paddle moves in the first
		// 0.1 s, and Hard must move over 1.5 times as far.
		float[] moved = new float[2];
		for (int i = 0; i < 2; i++) {
			player.tap(i == 0 ? 100 : 360, 530);
			player.tap(230, 340);
			float x = game.oyuncu2.oSprite.getX(), y = game.oyuncu2.oSprite.getY();
			player.waitSeconds(0.1f);
			moved[i] = Vector2.dst(x, y, game.oyuncu2.oSprite.getX(), game.oyuncu2.oSprite.getY());
			player.home();
			player = new Player();
			game = player.game();
		}
		assertTrue(moved[0] + " on Easy, " + moved[1] + " on Hard", moved[1] > 1.5f * moved[0]);
	}

	@Test
	public void aPuckHittingASideWallBurstsSnowSoundsAndCracksIt() {
		play();
		// Draining the sounds here means the later show reports only those of the wall hit.
		player.game().getEngine().getSoundManager().takePlayed();
		shoot(90, 600, -15, 0);
		boolean snow = false;
		// The check runs over about 20 short frames, because the snow burst switches on and back
		// off within them.
		for (int frame = 0; frame < 20; frame++) {
			player.waitSeconds(0.017f);
			snow |= game.particleSystemKarSag.isParticlesSpawnEnabled();
		}
		assertTrue(snow);
		assertFalse(game.particleSystemKarSag.isParticlesSpawnEnabled());
		assertShows(player, "sprite gfx/kirik_sol.png at (13, 6", "gfx/iceWallSound1.mp3");
	}

	@Test
	public void aPuckMovingStraightOntoAWallGetsASidewaysNudge() {
		play();
		// The puck is shot straight down with no sideways speed. After the bounce, its x velocity
		// must differ from 0 by more than 0.4 m/s.
		shoot(100, 700, 0, 15);
		player.waitSeconds(0.2f);
		assertTrue(game.top.oBody.getLinearVelocity().y < 0);
		assertNotEquals(0, game.top.oBody.getLinearVelocity().x, 0.4f);
	}

	@Test
	public void wallCracksFormARingOfTenThatFadesAfterThirtySeconds() {
		play();
		// Each crack lands 25 px below the puck sprite's y; for example, a puck at 60 gives 85.
		// Ten hits fill slots 0 to 9. The eleventh hit reuses slot 0 at 695, and the twelfth
		// leaves slot 1 hidden. After 31 s the remaining cracks sit at y -200.
		for (int i = 0; i < 10; i++) {
			game.top.oSprite.setPosition(100, 60 + 40 * i);
			game.wallHitRight();
			assertEquals(85 + 40 * i, game.kirikSag[i].oSprite.getY(), 0);
			assertTrue(game.kirikSag[i].oSprite.isVisible());
		}
		game.top.oSprite.setPosition(100, 670);
		game.wallHitRight();
		assertEquals(695, game.kirikSag[0].oSprite.getY(), 0);
		game.top.oSprite.setPosition(100, 680);
		game.wallHitRight();
		assertFalse(game.kirikSag[1].oSprite.isVisible());
		player.waitSeconds(31);
		for (int i = 2; i < 10; i++) {
			assertEquals(-200, game.kirikSag[i].oSprite.getY(), 0);
		}
	}

	@Test
	public void aGoalInTheTopGoalScoresForPlayerOne() {
		play();
		// Finger 1 in the top half at (60, 300) holds player two's paddle aside, so the puck
		// reaches the top goal.
		player.down(60, 300, 1);
		shoot(240, 60, 0, -15);
		player.waitSeconds(0.3f);
		assertEquals(1, game.score1);
		assertShows(player, "text \"1\" in gfx/CONTACT.ttf at (385, 402)", "sprite gfx/top_anim.png at (208, 278)", "gfx/golsesi2.mp3",
				"vibration: 100 ms", "particles gfx/goal.png spawning");
		player.waitSeconds(1.3f);
		assertShows(player, "sprite gfx/top.png at (215, 285)");
		assertFalse(game.topOlusma.oSprite.isVisible());
	}

	@Test
	public void aGoalInTheTopGoalAgainstTheComputerMovesItsPaddleToItsSpot() {
		play();
		shoot(240, 60, 0, -15);
		player.waitSeconds(0.3f);
		assertEquals(1, game.score1);
		assertTrue(game.isGameScene);
		// 7.1875 m and 3.125 m are 230 px and 100 px at 32 px per metre.
		assertEquals(7.1875f, game.oyuncu2.oBody.getPosition().x, 0.01f);
		assertEquals(3.125f, game.oyuncu2.oBody.getPosition().y, 0.01f);
	}

	@Test
	public void aGoalInTheBottomGoalScoresForPlayerTwo() {
		play();
		goal(false);
		assertEquals(0, game.score1);
		assertEquals(1, game.score2);
		assertShows(player, "text \"1\" in gfx/CONTACT.ttf at (385, 315)", "sprite gfx/top.png at (215, 465)");
	}

	@Test
	public void theSeventhGoalOfASideEndsTheMatch() {
		play();
		// Six goals leave the match running, and the seventh opens the finish overlay. While the
		// overlay shows, the puck stays at x 7.5 m (240 px) whatever it was shot with.
		for (int i = 0; i < 6; i++) {
			goal(false);
		}
		assertFalse(game.isFinishScene);
		goal(false);
		assertTrue(game.isFinishScene);
		assertShows(player, "child scene", "sprite gfx/redwins.png at (111, 361)", "big ad visible");
		shoot(240, 400, 5, 5);
		player.waitSeconds(0.5f);
		assertEquals(7.5f, game.top.oBody.getPosition().x, 0);

		// (311, 300) on the finish overlay restarts the match with both scores at zero. Seven
		// goals for player one then show the blue win.
		player.tap(311, 300);
		assertEquals(0, game.score2);
		player.down(60, 300, 1);
		for (int i = 0; i < 7; i++) {
			goal(true);
		}
		assertShows(player, "sprite gfx/bluewins.png at (111, 361)");
	}

	@Test
	public void backOrMenuPausesAndBackMenuOrResumeContinues() {
		// Back before Play does not pause anything.
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		assertFalse(game.isPaused);
		play();
		shoot(240, 400, 0, 5);
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		assertShows(player, "child scene", "sprite gfx/pause.png at (111, 361)", "sprite gfx/resume.png at (72, 250)", "big ad visible");
		// While paused, the puck does not move. Once the game resumes, it moves on downward.
		float y = game.top.oBody.getPosition().y;
		player.waitSeconds(0.5f);
		assertEquals(y, game.top.oBody.getPosition().y, 0);
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		assertFalse(game.isPaused);
		player.waitSeconds(0.2f);
		assertTrue(game.top.oBody.getPosition().y > y);
		// Menu toggles between the pause overlay and the game, as Back does.
		player.key(android.view.KeyEvent.KEYCODE_MENU);
		assertTrue(game.isPauseScene);
		player.key(android.view.KeyEvent.KEYCODE_MENU);
		assertTrue(game.isGameScene);
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		// (120, 300) on the pause overlay resumes the game and removes the child scene.
		player.tap(120, 300);
		assertTrue(game.isGameScene);
		assertNull(game.sceneGame.getChildScene());
	}

	@Test
	public void restartOnThePauseOverlayStartsAgainFromNil() {
		play();
		goal(false);
		shoot(300, 600, 3, 3);
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		// (366, 300) on the pause overlay restarts the match.
		player.tap(366, 300);
		assertEquals(0, game.score2);
		assertFalse(game.isPaused);
		player.waitSeconds(0.1f);
		assertShows(player, "text \"0\" in gfx/CONTACT.ttf at (385, 315)", "sprite gfx/top.png at (215, 375)");
		assertNull(game.sceneGame.getChildScene());
	}

	@Test
	public void menuOnThePauseAndFinishOverlaysGoesBackToTheMainMenu() {
		play();
		goal(false);
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		// Menu is at (240, 300) on the pause overlay and at (177, 300) on the finish overlay. Both
		// return to the main menu with the score reset.
		player.tap(240, 300);
		assertTrue(game.isMenuScene);
		assertEquals(0, game.score2);
		assertShows(player, "sprite gfx/bt_play.png at (107, 312)", "ads: banner visible");
		play();
		for (int i = 0; i < 7; i++) {
			goal(false);
		}
		player.tap(177, 300);
		assertTrue(game.isMenuScene);
		assertShows(player, "sprite gfx/bt_play.png at (107, 312)");
	}

	@Test
	public void soundAndMusicTogglesOnThePauseAndFinishOverlays() {
		play();
		player.key(android.view.KeyEvent.KEYCODE_BACK);
		// On the pause overlay, (366, 200) toggles sound and (120, 200) toggles music, and both
		// settings are stored in preferences. On the finish overlay the same toggles sit at (357,
		// 200) and (150, 200).
		player.tap(366, 200);
		player.tap(120, 200);
		assertShows(player, "sprite gfx/sound_off.png at (316, 150)", "sprite gfx/pause_and_finish_music_off.png at (72, 150)", "music: not playing",
				"preference_music_enabled=false", "preference_soundfx_enabled=false");
		player.tap(120, 300);
		for (int i = 0; i < 7; i++) {
			goal(false);
		}
		assertShows(player, "sprite gfx/sound_off.png at (307, 150)", "sprite gfx/pause_and_finish_music_off.png at (100, 150)");
		player.tap(357, 200);
		player.tap(150, 200);
		assertShows(player, "sprite gfx/sound_on.png at (307, 150)", "sprite gfx/pause_and_finish_music_on.png at (100, 150)", "music: playing",
				"preference_music_enabled=true", "preference_soundfx_enabled=true");
	}
}
