/*
 * Launches the activity once through Robolectric's full setup lifecycle, then checks that the Play
 * services install dialog is showing and that both the AdMob and Chartboost interstitials ended up
 * loaded.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.cyravo.cutedots3801.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void startShowsInstallDialogAndLoadsBothInterstitials() {
		Robolectric.buildActivity(AppActivity.class).setup();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(DDAdmobUtil.getInstance().isLoaded());
		assertTrue(DDCBUtil.getInstance().isLoaded());
	}
}
