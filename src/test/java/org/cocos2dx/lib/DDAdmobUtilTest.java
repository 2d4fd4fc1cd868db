/*
 * Calls the AdMob helper's listener callbacks directly after a fresh activity launch, checking
 * that a loaded ad shows and that a new ad is loaded once it closes.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.cyravo.cutedots3801.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class DDAdmobUtilTest {

	private DDAdmobUtil admob;

	@Before
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		admob = DDAdmobUtil.getInstance();
	}

	@Test
	public void loadedAdIsShownAndReloadedAfterClose() {
		assertTrue(admob.canShowAdmob());
		admob.showAdmob();
		assertTrue(admob.isShowing());
		admob.onAdClosed();
		assertTrue(admob.isLoaded());
	}

	@Test
	public void failedLoadShowsNothingAndIsRetriedAfterASecond() throws InterruptedException {
		// After the failure, nothing shows; the 1100 ms sleep gives a 100 ms margin over the
		// one-second retry.
		admob.onAdFailedToLoad(0);
		admob.showAdmob();
		assertFalse(admob.isShowing());
		assertFalse(admob.canShowAdmob());
		Thread.sleep(1100);
		assertTrue(admob.isLoaded());
	}
}
