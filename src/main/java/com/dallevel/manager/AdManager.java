/*
 * Wraps the AdMob, Facebook Audience Network, Chartboost and Unity Ads SDKs behind static calls
 * that the game uses to show interstitials, banners and video. init must run first. It stores the
 * activity in mActivity, which the interstitial setup, the handler and gotoRate all read. Most
 * show methods post a message code to the shared handler, which makes the SDK call. Chartboost
 * interstitials are shown directly. The show variants keep separate counters so that repeated
 * calls alternate between networks or skip every other call.
 */
package com.dallevel.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AdManager {
	
	private static final String FBTAG = "FBtag";
	
	static Activity mActivity;
	static InterstitialAd mFBinterstitialAd;
	static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	private static com.facebook.ads.AdView mFBadViewBanner;
	private static AdView adView;
	public static int mShowAdFlag = 0;
	public static int mShowNumber = 0;
	/**
	 * Each counter belongs to one show method, which is the only place it is incremented; its
	 * parity picks the action. Past Integer.MAX_VALUE, which is odd, it wraps to MIN_VALUE, which
	 * is even, so the alternation continues unbroken.
	 */
	private static int mFlag = 0;
	private static int mFull2 = 0;
	private static int mAdmob = 0;
	private static int mMBFB = 0;
	private static int mMBCB = 0;
	
	
	
	
	/**
	 * Code 0 shows the AdMob interstitial, 1 the Facebook one, 2 finishes the activity and 6 shows
	 * a Unity video. The no-argument Handler binds to the looper of the thread that initialises
	 * this class, so these calls run there rather than on the sender's thread.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			
			switch (msg.what) {
			
				case 0:
					// Shows only an ad that has finished loading, then loads the next; otherwise it
					// just logs and no reload is requested.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
						mInterstitialAd.loadAd(new AdRequest.Builder().build());
					} else {
						Log.d(FBTAG,FBTAG);
					}
					break;
				
				case 1:
					// As with AdMob, only a loaded ad is shown and the next load starts at once;
					// with nothing loaded the request is dropped silently.
					if (mFBinterstitialAd.isAdLoaded()) {
						mFBinterstitialAd.show();
						mFBinterstitialAd.loadAd();
					}
					break;
				
				case 2:
					mActivity.finish();
					break;
					
				case 6:
					UnityAds.show(mActivity);
					break;
					
				default:
					break;
			}
			
		};
	};
	
	/**
	 * mActivity is assigned first because initFBInterstitialAd and initInterstitialAd build their
	 * ads from mActivity rather than from their argument.
	 */
	public static void init(Activity activity){
		mActivity = activity;//活动上下文
		
		initCharboost(activity);//Chartboost插屏广告初始化
		initFBInterstitialAd(activity);//插屏广告初始化
		initInterstitialAd(activity);//谷歌广告初始化
		initUnity(activity);//初始化视频广告
	}
	
	//插屏广告设置
	public static void initFBInterstitialAd(Context context){
		mFBinterstitialAd = new InterstitialAd(mActivity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");//广告id
		mFBinterstitialAd.loadAd();//预拉取
	}
	
	public static void initFBAdBottom(Activity context){
		//广告块的大小，高度50
		mFBadViewBanner = new com.facebook.ads.AdView(context, 
				"YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		
		//测试设备
		AdSettings.addTestDevice("00000000000000000000000000000000");
		
		//预拉取广告
		mFBadViewBanner.loadAd();
		//底部对齐的相对布局
		RelativeLayout relayout = new RelativeLayout(context);
		// One MATCH_PARENT by WRAP_CONTENT parameter set is used twice: to pin the banner to the
		// wrapper's bottom, and to size the wrapper itself in addContentView.
		RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relLayoutParams.setMargins(0, 0, 0, 0);
        relayout.addView(mFBadViewBanner,relLayoutParams);
		// addContentView adds the wrapper alongside the existing content view instead of replacing
		// it.
		context.addContentView(relayout, relLayoutParams);
	}
	
	public static void initAdBottom(Activity context){
		adView = new AdView(context);
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		
		RelativeLayout relayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relLayoutParams.setMargins(0, 0, 0, 0);
        relayout.addView(adView,relLayoutParams);
        
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		context.addContentView(relayout, relLayoutParams);
	}
	
	public static void initInterstitialAd(Context context){
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mActivity);
		mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	public static void showFullFB(){
		handler.sendEmptyMessage(1);
	}
	
	public static void showFullCB(){
		Chartboost.showInterstitial("start");
	}
	
	public static void initCharboost(Activity activity){
		Chartboost.startWithAppId(activity, "000000000000000000000000", 
				"0000000000000000000000000000000000000000");
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.onCreate(activity);
		Chartboost.onStart(activity);
	}
	
	public static void initUnity(Activity context){
		UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
			
			@Override
			public void onUnityAdsReady(String placementId) {
				Log.d("gh", "video is ready");
			}
			
			@Override
			public void onUnityAdsStart(String placementId) {
				
			}
			
			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
				
			}
			
			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
				
			}
		});
	}
	
	public static void gotoRate(){
		String url = "market://details?id=com.example.puzzlegame";
		Uri uri = Uri.parse(url);
		// The fallback depends on startActivity throwing when no installed app matches the
		// package; the catch block then repeats the intent with no package set.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Prefer the Google Play app; fall back to any handler
			intent.setPackage("com.android.vending");
			intent.setData(uri);
			mActivity.startActivity(intent);
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			mActivity.startActivity(intent);
		}
	}
	
	public static void showExit(){
		handler.sendEmptyMessage(4);
	}
	
	public static void finish(){
		handler.sendEmptyMessage(2);
	}
	
	public static void showmyDialog(){
		handler.sendEmptyMessage(3);
	}
	
	public static void showAdCb(){
		// With mFlag at 0, 1 and 2, the calls show Chartboost "full", then Facebook, then
		// Chartboost again. Even a zero delay goes through the handler queue, so the Facebook ad
		// appears on a later loop pass.
		if(mFlag % 2 == 0){
			Chartboost.showInterstitial("full");
		} else {
			handler.sendEmptyMessageDelayed(1, 0);
		}
		
		mFlag ++;
	}
	
	public static void showFullFB2(){
		// Only even counts post the Facebook message, so the 1st, 3rd and 5th calls try to show an
		// ad and the calls between them do nothing.
		if(mFull2 % 2 == 0){
			handler.sendEmptyMessageDelayed(1, 0);
		} 
		mFull2 ++;
	}
	
	public static void showMobFullAd(){
		handler.sendEmptyMessageDelayed(0, 0);
	}
	
	public static void showMobFullAd2(){
		if(mAdmob % 2 == 0){
			handler.sendEmptyMessageDelayed(0, 0);
		} 
		mAdmob ++;
	}
	
	public static void showMobAndFB(){
		// Calls alternate between AdMob and Facebook, starting with AdMob.
		if(mMBFB % 2 == 0){
			handler.sendEmptyMessageDelayed(0, 0);
		} else {
			handler.sendEmptyMessageDelayed(1, 0);
		}
		mMBFB ++;
	}
	
	/**
	 * On odd counts Chartboost is called directly on the caller's thread, not through the handler.
	 */
	public static void showMobAndCB(){
		if(mMBCB % 2 == 0){
			handler.sendEmptyMessageDelayed(0, 0);
		} else {
			Chartboost.showInterstitial("full");
		}
		mMBCB ++;
	}
	
	public static void showVideo(){
		handler.sendEmptyMessageDelayed(6, 0);
	}
	
	public static void showMyLog(String string){
		Log.d("gh",string);
	}
}
