// Stand-in for the Chartboost SDK's ChartboostDelegate: the callbacks that DDCBUtil overrides.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
	public void didDisplayInterstitial(String location) {}
	public void didCacheInterstitial(String location) {}
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {}
	public void didDismissInterstitial(String location) {}
}
