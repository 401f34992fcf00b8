// Stand-in for the Facebook Audience Network SDK's settings: a test device is one log line.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
	/**
	 * Only logs; the Facebook SDK records the hash so that device is served test ads.
	 */
	public static void addTestDevice(String deviceIdHash) {
		Log.d("FacebookAds", "test device " + deviceIdHash);
	}
}
