/*
 * Tracks one interstitial ad as a status plus the time in seconds it last changed, with the ad
 * listener callbacks below moving it between Loading, Loaded, Showing and Failed. Each status
 * query first runs checkReload, which can mark the ad Loading and ask DDUtil to run a new load on
 * the UI thread when no load has started or the current state is stale. createAdmob must run
 * before any load or show, because it builds the ad and registers this object as its listener.
 * Opening the ad pauses through DDUtil, and closing it resumes and starts the next load.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class DDAdmobUtil extends AdListener {

	enum AdmobStatus {
		Failed,
		Showing,
		Loading,
		Loaded,
	}
	
	
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static DDAdmobUtil instance_ = null;
	private AdmobStatus m_status = AdmobStatus.Failed;
	/**
	 * Seconds since the epoch of the last status change; -1 means no status has been set yet,
	 * which checkReload treats as needing a load.
	 */
	private double  m_actionTime = -1;
	private InterstitialAd interstitialAd_ = null;
	
	private double getNowTime(){
		// Wall-clock seconds with a millisecond fraction, so 1500 ms gives 1.5.
		return System.currentTimeMillis() / 1000.0;
	}
	
	public static DDAdmobUtil getInstance(){
		if (instance_ == null) {
			instance_ = new DDAdmobUtil();
		}
		
		return instance_;
	}
	
	/**
	 * In debug mode a Failed status older than 1 second reloads; in both modes any status other
	 * than Loaded, Showing included, reloads after 120 seconds, e.g. Loading set at t=100 and
	 * checked at t=221 gives 121 > 120.
	 */
	void checkReload(){

		double now = getNowTime();
		boolean needReload = false;
		
		if (DDUtil.isDebug()) {
			if (m_actionTime == -1) {
				needReload = true;
			}else if (m_status == AdmobStatus.Failed && now - m_actionTime > 1) {
				needReload = true;
			}else if (m_status != AdmobStatus.Loaded && now - m_actionTime > 120) {
				needReload = true;
			}
		}else{
			if (m_actionTime == -1) {
				needReload = true;
			}else if (m_status != AdmobStatus.Loaded && now - m_actionTime > 120) {
				needReload = true;
			}
		}
		
		if (needReload) {
			DDUtil.log("check need Reload()");
			// Setting Loading first resets the action time, so checks within the next 120 seconds
			// do not request again.
			setLoading();
			DDUtil.getInstance().invokeMethodOnUI("doLoadNewAdmobOnUI");
		}
	}
	
	public void loadAdOnUI(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd_.loadAd(adRequest);
	}
	
	private boolean isStatus(AdmobStatus _status){
		// The reload check runs before the comparison, so the answer can reflect a status it has
		// just switched to Loading.
		checkReload();
		if (m_status == _status) {
			return true;
		}else {
			return false;
		}
	}
	
	private void setStatus(AdmobStatus _status){
		m_status = _status;
		m_actionTime = getNowTime();
	}
	
	public boolean isFailed(){
		return isStatus(AdmobStatus.Failed);
	}
	
	public boolean isShowing(){
		return isStatus(AdmobStatus.Showing);
	}
	
	public boolean isLoading(){
		return isStatus(AdmobStatus.Loading);
	}

	public boolean isLoaded(){
		return isStatus(AdmobStatus.Loaded);
	}
	
	public void setFailed(){
		setStatus(AdmobStatus.Failed);
	}
	
	public void setLoading(){
		setStatus(AdmobStatus.Loading);
	}
	
	public void setLoaded(){
		setStatus(AdmobStatus.Loaded);
	}
	
	public void setShowing(){
		setStatus(AdmobStatus.Showing);
	}
		
	public void showAdmob(){
		DDUtil.log("showAdmob()");
		if (isLoaded()) {
			DDUtil.log("showAdmob()");
			// The status becomes Loading before show(); onAdOpened then moves it to Showing.
			setLoading();
			DDUtil.log("showAdmob()");
			interstitialAd_.show();
			DDUtil.log("showAdmob()");
		};
	}
	
	public boolean canShowAdmob(){
		return isLoaded();
	}
	
	public void createAdmob(Activity activity){
		
		// Create an ad.
        interstitialAd_ = new InterstitialAd(activity);

        DDUtil.log("interstitialAd id="+DDUtil.getInstance().nativeGetAdmobIDUI());
        interstitialAd_.setAdUnitId(DDUtil.getInstance().nativeGetAdmobIDUI());
        interstitialAd_.setAdListener(this);
        
        AdRequest adRequest = new AdRequest.Builder().build();
    
        // Starts the 120-second timer for this first load.
        setLoading();
        interstitialAd_.loadAd(adRequest);
	}
	
	
	@Override
	public void onAdClosed() {
		DDUtil.log("onAdClosed()");
		DDUtil.getInstance().resumeOnUI();
		
		
        AdRequest adRequest = new AdRequest.Builder().build();

        setLoading();
        interstitialAd_.loadAd(adRequest);
	}

	@Override
	public void onAdLeftApplication() {
		DDUtil.log("onAdLeftApplication()");
	}

	@Override
	public void onAdOpened() {
		DDUtil.log("onAdOpened");
		setShowing();
		DDUtil.getInstance().pauseOnUI();
	}

	@Override
	public void onAdLoaded() {
		DDUtil.log("onAdLoaded");
		setLoaded();
	}
	
	@Override
	public void onAdFailedToLoad(int errCode) {
		DDUtil.log("onAdFailedToLoad");
		// The error code is ignored; in debug mode the next status query retries once more than a
		// second has passed.
		setFailed();
	}
	
	
}
