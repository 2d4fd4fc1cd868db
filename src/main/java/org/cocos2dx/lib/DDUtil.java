/*
 * Keeps one process-wide instance that stores the game activity, runs the Play services check and
 * sets up both ad helpers on create, and forwards start to the Chartboost helper, so native code
 * can then have its public methods run on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

import com.cyravo.cutedots3801.BuildConfig;

public class DDUtil {

	private static DDUtil instance_ = null;
	private Activity activity_ = null;

	public static DDUtil getInstance(){
		if (instance_ == null) {
			instance_ = new DDUtil();
		}
		
		return instance_;
	}
	
	public static boolean isDebug(){
		return BuildConfig.DEBUG;
	}
	
	public static void log(String msg){
		if (isDebug()) {
			Log.d("DDUtil", msg);
		}
	}
	
	public void onCreate(Activity activity){
		// activity_ must be set here before invokeMethodOnUI is called, because that method posts
		// through it.
		activity_ = activity;
		DDPlayServicesUtil.checkAndInstall(activity);
		DDAdmobUtil.getInstance().createAdmob(activity);
		DDCBUtil.getInstance().onCreate(activity);
	}
	
	public void onStart(){
		DDCBUtil.getInstance().onStart();
	}
	
	/**
	 * Runs DDUtil's public no-argument method of that name on the game activity's UI thread.
	 */
	public void invokeMethodOnUI(final String methodName){
		activity_.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// getMethod sees only public methods, so a private or misspelled name, or an
					// exception thrown by the method itself, is rethrown as a RuntimeException on
					// the UI thread.
					DDUtil.class.getMethod(methodName).invoke(DDUtil.this);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
	
	public void doLoadNewAdmobOnUI(){
		DDAdmobUtil.getInstance().loadAdOnUI();
	}
	
	public void pauseOnUI(){
		nativePause();
	}
	
	public void resumeOnUI(){
		nativeResume();
	}
	
	// Implemented by the game's native library, which holds the ad ids.
	public native String nativeGetAdmobIDUI();
	
	public native String nativeGetCBAppIDOnUI();
	
	public native String nativeGetCBAppSignatureOnUI();
	
	private native void nativePause();
	
	private native void nativeResume();
}
