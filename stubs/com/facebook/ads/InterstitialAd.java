// Stand-in for the Facebook Audience Network SDK: no network; a shown interstitial is one log line and must be loaded again.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private final String placementId;
	private boolean loaded;

	/**
	 * The context is ignored.
	 */
	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	/**
	 * Loaded at once with no listener call, whereas the Facebook SDK loads in the background and
	 * reports through an ad listener.
	 */
	public void loadAd() {
		loaded = true;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		Log.d("FacebookAds", "interstitial " + placementId);
		loaded = false;
	}
}
