// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
