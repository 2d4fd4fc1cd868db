// Stand-in for the Chartboost SDK: caches and displays interstitials at once, on the caller's thread.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {
	private static String appId_ = null;
	private static String appSignature_ = null;
	private static ChartboostDelegate delegate_ = null;
	private static final Set<String> cached_ = new HashSet<String>();

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		appId_ = appId;
		appSignature_ = appSignature;
	}

	public static void setDelegate(ChartboostDelegate delegate) { delegate_ = delegate; }

	public static void onCreate(Activity activity) {}

	public static void onStart(Activity activity) {}

	public static void setAutoCacheAds(boolean autoCache) {}

	/** Caches when started with a non-empty app id and signature, else reports a failure. */
	public static void cacheInterstitial(String location) {
		if (appId_ != null && !appId_.isEmpty() && appSignature_ != null && !appSignature_.isEmpty()) {
			cached_.add(location);
			delegate_.didCacheInterstitial(location);
		} else {
			delegate_.didFailToLoadInterstitial(location, CBError.CBImpressionError.NOT_STARTED);
		}
	}

	public static void showInterstitial(String location) {
		if (cached_.remove(location)) {
			delegate_.didDisplayInterstitial(location);
		}
	}
}
