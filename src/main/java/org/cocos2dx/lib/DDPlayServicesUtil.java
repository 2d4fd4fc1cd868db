/*
 * Checks once per process whether Google Play services is available and, if it is not, shows the
 * error dialog that the library returns for that status.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

class DDPlayServicesUtil {

	private static boolean checked_ = false;
	
	public static void checkAndInstall(Activity activity){
		if (checked_) {
			return;
		}
		
		// The flag is set before checking, so later calls return at once whatever the result.
		checked_ = true;
		
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
         
		if (status != ConnectionResult.SUCCESS) {
			// Uses request code 0.
			Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, activity,0);
			// no dialog is offered for errors the user cannot resolve
			if (dialog != null) {
				dialog.show();
			}
		}
	}
	
}
