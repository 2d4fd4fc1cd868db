/*
 * With no Play services package installed, launches the activity twice and expects exactly one
 * shown dialog, since the second launch in the same process does not check again.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.cyravo.cutedots3801.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class DDPlayServicesUtilTest {

	@Test
	public void missingServicesShowTheInstallDialogOncePerProcess() {
		Robolectric.buildActivity(AppActivity.class).setup();
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
