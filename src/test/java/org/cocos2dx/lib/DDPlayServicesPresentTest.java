/*
 * Registers a package named com.google.android.gms with Robolectric's package manager before
 * launching the activity, so the availability check succeeds and no dialog is ever created.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import android.content.pm.PackageInfo;

import com.cyravo.cutedots3801.AppActivity;

/** In a process of its own: DDPlayServicesUtil checks once per process. */
@RunWith(RobolectricTestRunner.class)
public class DDPlayServicesPresentTest {

	@Test
	public void installedServicesShowNoDialog() {
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		// The package must be installed before buildActivity, because the check runs in onCreate
		// during setup.
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
		Robolectric.buildActivity(AppActivity.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}
}
