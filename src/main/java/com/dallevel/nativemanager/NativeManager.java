/*
 * Stores the activity passed to initNative in a static field, beside two ad ID string constants.
 */
package com.dallevel.nativemanager;

import android.app.Activity;

public class NativeManager {
	private static Activity mActivity;
	private static final String ADMOB_APP_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	private static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
	
	public static void initNative(Activity activity){
		mActivity = activity;
	}
}
