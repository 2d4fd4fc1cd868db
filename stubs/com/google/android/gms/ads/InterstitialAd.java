// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads and opens at once, on the caller's thread.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId_ = null;
	private AdListener listener_ = null;
	private boolean loaded_ = false;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) { adUnitId_ = adUnitId; }

	public void setAdListener(AdListener listener) { listener_ = listener; }

	/** Loads an ad when an ad unit id is set; fails with code 1 (invalid request) when none is. */
	public void loadAd(AdRequest request) {
		// With no id set, the real class throws.
		loaded_ = adUnitId_ != null && !adUnitId_.isEmpty();
		if (loaded_) {
			listener_.onAdLoaded();
		} else {
			listener_.onAdFailedToLoad(1);
		}
	}

	public void show() {
		if (loaded_) {
			loaded_ = false;
			listener_.onAdOpened();
		}
	}
}
