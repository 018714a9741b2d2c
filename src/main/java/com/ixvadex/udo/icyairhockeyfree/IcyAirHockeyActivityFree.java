/*
 * Free edition of the game activity that adds ads on top of the base class. When the pro-version
 * resource is not "true", onCreate finds a banner and a large ad view, attaches logging listeners
 * and loads one request into each. manageAds shows or hides these views by the superclass's scene
 * flags. A static visibility flag, set in onResume and cleared in onPause, gates the interstitial.
 * The interstitial is shown as soon as it loads, and the activity finishes if it was not ready.
 */
package com.ixvadex.udo.icyairhockeyfree;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import bradedex.udo.icyairhockey.IcyAirHockeyActivity;

public class IcyAirHockeyActivityFree extends IcyAirHockeyActivity {
	AdView adView;
	private AdView adViewBig;

	private InterstitialAd interstitial;
	/**
	 * Static, so one flag is shared by every instance of this activity rather than tracked per
	 * activity.
	 */
	private static boolean isApplicationVisible = false;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		if (!Constants.isProVersion(getApplicationContext())) {
			// This local shadows the field. The field is assigned only inside
			// initComponentsAdsRelated_PLAYSERVICES.
			AdView adView = this.findViewById(R.id.addBannerSetAlarm1);

			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					Log.d(Constants.LOG_TAG, "onAdLoaded");
				}

				@Override
				public void onAdFailedToLoad(int errorcode) {
				}
			});

			AdView adViewBig = this.findViewById(R.id.adBig);

			adViewBig.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					Log.d(Constants.LOG_TAG, "onAdLoaded adBig");
				}

				@Override
				public void onAdFailedToLoad(int errorcode) {
				}
			});

			initComponentsAdsRelated_PLAYSERVICES(adView, adViewBig);
		}

	}

	public void initComponentsAdsRelated_PLAYSERVICES(AdView adView,
			AdView adViewBig) {

		// If either lookup returned null, neither view is stored and neither ad is loaded.
		if (adView == null || adViewBig == null) {

		} else {
			this.adView = adView;
			this.adViewBig = adViewBig;
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			AdRequest adRequestBig = new AdRequest.Builder().build();
			adViewBig.loadAd(adRequestBig);

		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		setApplicationVisible(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		setApplicationVisible(false);
	}

	@Override
	public void manageAds() {
		super.manageAds();
		// View visibility must be changed on the UI thread, so the update is posted there.
		IcyAirHockeyActivityFree.this.runOnUiThread(new Runnable() {
			public void run() {
				AdView adBanner = IcyAirHockeyActivityFree.this.findViewById(R.id.addBannerSetAlarm1);
				AdView adBig = IcyAirHockeyActivityFree.this.findViewById(R.id.adBig);
				// Flags are tested in this order and the first true one wins, so game plus pause
				// hides both views. If no flag is set, visibility stays unchanged.
				if (isGameScene) {
					adBanner.setVisibility(View.GONE);
					adBig.setVisibility(View.GONE);
				} else if (isMenuScene) {
					adBanner.setVisibility(View.VISIBLE);
					adBig.setVisibility(View.GONE);
				} else if (isPauseScene) {
					adBanner.setVisibility(View.GONE);
					adBig.setVisibility(View.VISIBLE);
				} else if (isFinishScene) {
					adBanner.setVisibility(View.GONE);
					adBig.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	@Override
	public void onLoadComplete() {

	}

	public void initInterstitialAd() {
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId(getString(R.string.adsfullscreenID));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// The listener shows the ad as soon as it finishes loading, and any exception thrown while
		// showing is only printed.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				try {
					displayInterstitial();
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		});
	}

	public void displayInterstitial() {
		// If the ad is loaded, show the interstitial, otherwise finish the activity.
		if (IcyAirHockeyActivityFree.this.isApplicationVisible()) {
			if (interstitial != null && interstitial.isLoaded()) {
				interstitial.show();
				Log.v(Constants.LOG_TAG, "Interstitial isReady");
			} else {
				IcyAirHockeyActivityFree.this.finish();
			}
		}
	}

	/**
	 * @return the isApplicationVisible
	 */
	public static boolean isApplicationVisible() {
		return isApplicationVisible;
	}

	/**
	 * @param isApplicationVisible
	 *            the isApplicationVisible to set
	 */
	public static void setApplicationVisible(boolean isApplicationVisible) {
		IcyAirHockeyActivityFree.isApplicationVisible = isApplicationVisible;
	}

}
