package com.ixvadex.udo.icyairhockeyfree;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base activity of the More screen: loads an ad request into its banner.
 */
public class IxvadexActivity extends Activity {

	public void initComponentsAdsRelated_PLAYSERVICES(AdView adView) {
		if (adView != null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
	}
}
