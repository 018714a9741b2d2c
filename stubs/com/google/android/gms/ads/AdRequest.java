// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): an ad request, with no content.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
