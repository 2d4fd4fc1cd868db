/*
 * Launches the activity so the Chartboost helper is set up, then calls its delegate callbacks by
 * hand to check recaching after a dismiss and the delayed retry after a failed load.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.chartboost.sdk.Model.CBError;
import com.cyravo.cutedots3801.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class DDCBUtilTest {

	private DDCBUtil chartboost;

	@Before
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		chartboost = DDCBUtil.getInstance();
	}

	@Test
	public void cachedAdIsShownAndCachedAgainAfterDismiss() {
		assertTrue(chartboost.isLoaded());
		chartboost.showAd();
		assertTrue(chartboost.isShowing());
		chartboost.didDismissInterstitial("Default");
		assertTrue(chartboost.isLoaded());
	}

	@Test
	public void failedCacheIsRetriedAfterASecond() throws InterruptedException {
		// Sleeping 1100 ms leaves a 100 ms margin over the one-second retry before isLoaded is
		// checked again.
		chartboost.didFailToLoadInterstitial("Default", CBError.CBImpressionError.NOT_STARTED);
		assertFalse(chartboost.isLoaded());
		Thread.sleep(1100);
		assertTrue(chartboost.isLoaded());
	}
}
