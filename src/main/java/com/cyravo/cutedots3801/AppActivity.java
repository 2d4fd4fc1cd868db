/*
 * Loads the native game library once when the class is first used, then hands each created and
 * started activity to the DDUtil singleton.
 */
package com.cyravo.cutedots3801;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.DDUtil;

public class AppActivity extends Activity {

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DDUtil.getInstance().onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		DDUtil.getInstance().onStart();
	}
}
