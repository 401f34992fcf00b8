// Stand-in for the Google Mobile Ads (AdMob) SDK: no network; a shown interstitial is one log line and must be loaded again.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Loaded at once, with no listener call and no ad unit ID check, whereas the Google Mobile Ads
	 * SDK loads in the background and needs the ID set first.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.d("AdMob", "interstitial " + adUnitId);
		loaded = false;
	}
}
