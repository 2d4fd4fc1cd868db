/*
 * Tracks a Chartboost interstitial at location "Default" using the same status-and-timestamp
 * scheme, with reloads issued as cacheInterstitial calls. onCreate must run first: it keeps the
 * activity, starts the SDK with the ID and signature from DDUtil, registers this delegate and
 * turns off auto caching, so caching happens only when this class asks. onStart forwards to the
 * SDK and runs the reload check. The delegate callbacks set the status, pause the game on display,
 * and on dismiss resume it and cache the next ad.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class DDCBUtil extends ChartboostDelegate {

	private static DDCBUtil instance_ = null;
	private CBStatus m_status = CBStatus.Failed;
	/**
	 * Seconds of the last status change; -1 until a status is first set, which makes checkReload
	 * cache.
	 */
	private double  m_actionTime = -1;
	private Activity activity_ = null;
	
	enum CBStatus {
		Failed,
		Showing,
		Loading,
		Loaded
	}
	
	
	private double getNowTime(){
		return System.currentTimeMillis() / 1000.0;
	}
	
	public static DDCBUtil getInstance(){
		if (instance_ == null) {
			instance_ = new DDCBUtil();
		}
		
		return instance_;
	}
	
	/**
	 * Same thresholds as the AdMob version: 1 second after Failed in debug mode, and 120 seconds
	 * for any state other than Loaded.
	 */
	void checkReload(){

		double now = getNowTime();
		boolean needReload = false;
		
		if (DDUtil.isDebug()) {
			if (m_actionTime == -1) {
				needReload = true;
			}else if (m_status == CBStatus.Failed && now - m_actionTime > 1) {
				needReload = true;
			}else if (m_status != CBStatus.Loaded && now - m_actionTime > 120) {
				needReload = true;
			}
		}else{
			if (m_actionTime == -1) {
				needReload = true;
			}else if (m_status != CBStatus.Loaded && now - m_actionTime > 120) {
				needReload = true;
			}
		}
		
		if (needReload) {
			DDUtil.log("check need Reload()");
			setLoading();
			Chartboost.cacheInterstitial("Default");
		}
	}
	
	/**
	 * Runs the reload check before comparing, so the result can already be the Loading status it
	 * set.
	 */
	private boolean isStatus(CBStatus _status){
		checkReload();
		if (m_status == _status) {
			return true;
		}else {
			return false;
		}
	}
	
	private void setStatus(CBStatus _status){
		m_status = _status;
		m_actionTime = getNowTime();
	}
	
	private boolean isFailed(){
		checkReload();
		return isStatus(CBStatus.Failed);
	}
	
	public boolean isShowing(){
		checkReload();
		return isStatus(CBStatus.Showing);
	}
	
	private boolean isLoading(){
		checkReload();
		return isStatus(CBStatus.Loading);
	}

	public boolean isLoaded(){
		checkReload();
		return isStatus(CBStatus.Loaded);
	}
	
	private void setFailed(){
		setStatus(CBStatus.Failed);
	}
	
	void setLoading(){
		setStatus(CBStatus.Loading);
	}
	
	void setLoaded(){
		setStatus(CBStatus.Loaded);
	}
	
	void setShowing(){
		setStatus(CBStatus.Showing);
	}
		
	@Override
	public void didDisplayInterstitial(String location) {
		DDUtil.log("didDisplayInterstitial()"+location);
		// Showing is not Loaded, so if the dismiss callback never comes, the 120-second rule
		// reloads.
		setShowing();
		DDUtil.getInstance().pauseOnUI();
	}

	@Override
	public void didCacheInterstitial(String location) {
		DDUtil.log("didCacheInterstitial()"+location);
		setLoaded();
	}

	@Override
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
		DDUtil.log("didFailToLoadInterstitial()"+location+"error="+error.toString());
		setFailed();
	}

	@Override
	public void didDismissInterstitial(String location) {
		DDUtil.log("didDismissInterstitial()"+location);
		DDUtil.getInstance().resumeOnUI();

		// isLoading itself runs checkReload, which may already have cached and set Loading; this
		// test then skips a second cache request.
		if (!isLoading()) {
			setLoading();
			Chartboost.cacheInterstitial("Default");
		}
	}
	
	public void onCreate(Activity activity){
		
		DDUtil.log("DDCBUtil.onCreate()");
		
		activity_ = activity;
		// Init ChartBoost SDK
		
		DDUtil.log("DDUtil.getInstance().nativeGetCBAppIDOnUI()="+DDUtil.getInstance().nativeGetCBAppIDOnUI());
		DDUtil.log("DDUtil.getInstance().nativeGetCBAppSignatureOnUI()");
		
		// The SDK is started before the delegate is set and before its onCreate.
		Chartboost.startWithAppId(activity,DDUtil.getInstance().nativeGetCBAppIDOnUI(),DDUtil.getInstance().nativeGetCBAppSignatureOnUI());
		DDUtil.log("1111()");
		
		
		Chartboost.setDelegate(this);

		
		DDUtil.log("2222()");
		
		Chartboost.onCreate(activity);

		DDUtil.log("3333()");
		
		// With auto caching off, new ads arrive only through the cacheInterstitial calls in this
		// class.
		Chartboost.setAutoCacheAds(false);

		DDUtil.log("4444()");
		
	}
	
	public void onStart(){
		
		DDUtil.log("DDCBUtil.onStart()");
		// Uses the activity stored by onCreate.
		Chartboost.onStart(activity_);
		
		checkReload();
	}
	
	
	public void showAd(){
		DDUtil.log("showAd()");

		// The status is set to Showing before asking the SDK, not in response to a display
		// callback.
		setShowing();
		Chartboost.showInterstitial("Default");
	}
	
}
