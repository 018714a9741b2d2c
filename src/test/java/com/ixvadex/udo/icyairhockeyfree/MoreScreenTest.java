/*
 * Drives the free build through a Player under Robolectric and checks what it logs with
 * assertShows: most tests tap their way to the More screen, click one of its rows by view id, then
 * check the intent that was started or the text of the dialog that was shown. The ad tests rely on
 * the ad classes, whose loads report onAdLoaded later on the main looper. Because of that, the
 * interstitial only shows after the Player waits, and the banner's load log only appears once the
 * screen is up.
 */
package com.ixvadex.udo.icyairhockeyfree;

import static bradedex.udo.icyairhockey.MenuTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The More screen and the ads of the free build. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {
	/**
	 * Every test that calls this relies on the tap at (230, 410) opening SettingsOtherActivity,
	 * which the first test checks.
	 */
	private static Player more() {
		Player player = new Player();
		player.tap(230, 410);
		return player;
	}

	@Test
	public void moreOpensTheMoreScreenAndItsBannerLoads() {
		Player player = more();
		Activity top = player.top();
		assertTrue(top instanceof SettingsOtherActivity);
		assertEquals("com.ixvadex.udo.icyairhockeyfree", top.getIntent().getAction());
		assertShows(player, "intent started: com.ixvadex.udo.icyairhockeyfree\n", "ads: banner visible (loaded)");
		// The banner listener writes this message under this tag only after the posted load has
		// run, so the message proves the banner load completed.
		assertTrue(ShadowLog.getLogsForTag("IceHockeyPaid").stream().anyMatch(log -> log.msg.equals("Thermometer onAdLoaded")));
	}

	@Test
	public void feedbackStartsAMailChooser() {
		Player player = more();
		player.show();
		player.click("linearLayoutFeedBackContainer");
		assertShows(player, "intent started: android.intent.action.CHOOSER android.intent.extra.INTENT=[android.intent.action.SEND type message/rfc822");
	}

	@Test
	public void otherApplicationsShowsItsDialog() {
		Player player = more();
		player.show();
		player.click("linearLayoutOtherApplicationsContainer");
		assertShows(player, "dialog showing:\n  text [alertTitle]: Other applications\n",
				"text [message]: More applications by the same developer are in the store.");
	}

	@Test
	public void helpAndAboutShowTheirDialogs() {
		Player player = more();
		Activity top = player.top();
		player.show();
		player.click("linearLayoutHelpContainer");
		assertShows(player, "text [alertTitle]: Help\n", top.getString(R.string.dialog_help_message), top.getString(R.string.dialog_help_message2),
				top.getString(R.string.dialog_help_message3));
		// The test dismisses the Help dialog by id 42 and the About dialog by id 41, so each test
		// leaves no dialog open.
		top.dismissDialog(42);
		player.click("linearLayoutAboutContainer");
		assertShows(player, "dialog showing:\n  text [alertTitle]: About\n", top.getString(R.string.dialog_info_message));
		top.dismissDialog(41);
	}

	@Test
	public void uninstallerOpensItsStorePage() {
		Player player = more();
		player.show();
		player.click("linearLayoutUninstallerContainer");
		assertShows(player, "intent started: android.intent.action.VIEW market://search?q=pub:Ixvadex%20uninstaller\n");
	}

	@Test
	public void interstitialLoadsAndShowsOverTheGame() {
		Player player = new Player();
		// The load only posts onAdLoaded to the main looper, so the game has to wait before the ad
		// shows; half a second is enough for it to show the ad, which starts AdActivity.
		player.game().initInterstitialAd();
		player.waitSeconds(0.5f);
		assertTrue(player.top() instanceof AdActivity);
		assertShows(player, "intent started: com.google.android.gms.ads.AdActivity\n");
	}

	@Test
	public void displayInterstitialActsOnlyWhileVisibleAndFinishesWithoutAnAd() {
		Player player = new Player();
		// While the game is in the background, displayInterstitial does nothing. After comeBack,
		// with no interstitial loaded, the same call finishes the activity.
		player.home();
		player.game().displayInterstitial();
		assertFalse(player.game().isFinishing());
		player.comeBack();
		player.game().displayInterstitial();
		assertTrue(player.game().isFinishing());
	}

	@Test
	public void pleaseWaitAndBuyPaidVersionDialogs() {
		Player player = more();
		Activity top = player.top();
		player.show();
		// Dialog 45 is the please-wait progress dialog; dialog 48 offers the paid version, and
		// button1 is its positive button, which opens the paid build's store page.
		top.showDialog(45);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertShows(player, "text [message]: " + top.getString(R.string.dialog_please_wait));
		top.dismissDialog(45);
		top.showDialog(48);
		player.click("button1");
		assertShows(player, "intent started: android.intent.action.VIEW market://details?id=com.ixvadex.udo.icyairhockey\n");
	}
}
