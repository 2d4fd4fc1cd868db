// Stand-in for Google Play services' GooglePlayServicesUtil: asks the PackageManager for com.google.android.gms.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class GooglePlayServicesUtil {
	private static final String PACKAGE = "com.google.android.gms";

	public static int isGooglePlayServicesAvailable(Context context) {
		try {
			// The real check also fails for an outdated or disabled install.
			context.getPackageManager().getPackageInfo(PACKAGE, 0);
			return ConnectionResult.SUCCESS;
		} catch (PackageManager.NameNotFoundException e) {
			return ConnectionResult.SERVICE_MISSING;
		}
	}

	/** A dialog that offers to install Google Play services, or null for a code it cannot resolve. */
	public static Dialog getErrorDialog(int errorCode, final Activity activity, final int requestCode) {
		if (errorCode != ConnectionResult.SERVICE_MISSING) {
			return null;
		}
		return new AlertDialog.Builder(activity)
				.setMessage("This game needs Google Play services.")
				.setPositiveButton("Install", (dialog, which) -> activity.startActivityForResult(
						new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)), requestCode))
				.create();
	}
}
