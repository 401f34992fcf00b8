// Stand-in for the Google Mobile Ads (AdMob) SDK's banner: a blank view 50 dp high across the width.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignores the size, whereas the Google Mobile Ads SDK sizes the banner from it; here onMeasure
	 * fixes the height at 50 dp.
	 */
	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Only logs, even when no ad unit ID is set, which the Google Mobile Ads SDK rejects before
	 * loading.
	 */
	public void loadAd(AdRequest request) {
		Log.d("AdMob", "banner " + adUnitId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}
}
