// Stand-in for the Unity Ads SDK: no network; its one placement is ready at once, and a shown video is one log line.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
	private static final String PLACEMENT = "video";

	/**
	 * No constants, whereas Unity Ads has ERROR, SKIPPED and COMPLETED.
	 */
	public enum FinishState {}

	public enum UnityAdsError {}

	/**
	 * Reports ready at once on the calling thread and ignores the game id; Unity Ads reports
	 * readiness later.
	 */
	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		listener.onUnityAdsReady(PLACEMENT);
	}

	public static void show(Activity activity) {
		Log.d("UnityAds", PLACEMENT + " on " + activity.getLocalClassName());
	}
}
