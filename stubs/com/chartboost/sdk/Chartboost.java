// Stand-in for the Chartboost SDK: no network; a shown interstitial is one log line.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.d("Chartboost", "started " + appId);
	}

	/**
	 * Ignores the level, whereas the Chartboost SDK sets its own log verbosity from it.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	/**
	 * Empty, as is onStart, whereas the Chartboost SDK ties its session to these activity
	 * lifecycle calls.
	 */
	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void showInterstitial(String location) {
		Log.d("Chartboost", "interstitial at " + location);
	}
}
