// Stand-in for the Facebook Audience Network SDK's banner: a blank view 50 dp high across the width.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final String placementId;

	/**
	 * Ignores size; onMeasure always gives 50 dp, whereas the Facebook SDK takes the banner height
	 * from the AdSize.
	 */
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.placementId = placementId;
	}

	/**
	 * Only logs, whereas the Facebook SDK requests and renders an ad here.
	 */
	public void loadAd() {
		Log.d("FacebookAds", "banner " + placementId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}
}
