/*
 * Drives AdManager's static methods against a MainActivity that Robolectric builds fresh for each
 * test, so its onCreate has already run AdManager's startup. Every ad call is seen only as a log
 * line from the stub SDKs. The tests therefore idle the main looper, read ShadowLog as "tag
 * message" lines and compare them. The banner tests inspect the view tree under
 * android.R.id.content.
 */
package com.dallevel.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.puzzlegame.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	/**
	 * These are the log lines the stubs write, tag then message, for one shown interstitial on
	 * each network.
	 */
	private static final String ADMOB = "AdMob interstitial YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	private static final String FB = "FacebookAds interstitial YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	private static final String CB = "Chartboost interstitial at full";

	private Activity activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so MainActivity.onCreate
		// has called AdManager.init and initAdBottom before any test body runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Runs the main looper, then gives each log line as "tag message". */
	private List<String> logs() {
		// Idling first lets work posted to the main thread log its lines before the list is read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			lines.add(item.tag + " " + item.msg);
		}
		return lines;
	}

	private List<String> shows() {
		List<String> shows = logs();
		// Keeps only show lines; for example "AdMob banner ..." and "Chartboost started ..." are
		// dropped because they lack " interstitial " with its spaces.
		shows.removeIf(line -> !line.contains(" interstitial "));
		return shows;
	}

	/** The last view in the content is a layout as high as the content, with the banner at its foot. */
	private void assertBannerAtBottom(Class<? extends View> type) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Assumes the banner's layout is the last child of the content frame; in the Facebook test
		// that is the layout added after the AdMob one.
		ViewGroup layout = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		View banner = layout.getChildAt(0);
		assertTrue(type.isInstance(banner));
		// The layout reaches the content's bottom and the banner reaches the layout's bottom, so
		// the banner sits flush at the foot; the 50 assumes one pixel per dp, since the stubs
		// measure 50 times density.
		assertEquals(content.getHeight(), layout.getBottom());
		assertEquals(layout.getHeight(), banner.getBottom());
		assertEquals(50, banner.getHeight());
	}

	@Test
	public void startsTheNetworksAndTheAdMobBanner() {
		List<String> logs = logs();
		assertTrue(logs.contains("Chartboost started 000000000000000000000000"));
		assertTrue(logs.contains("gh video is ready"));
		assertTrue(logs.contains("AdMob banner YOUR_ADMOB_BANNER_UNIT_ID"));
		// The stubs set loaded only in loadAd, so true here means startup called loadAd on both
		// interstitials.
		assertTrue(AdManager.mInterstitialAd.isLoaded() && AdManager.mFBinterstitialAd.isAdLoaded());
		assertBannerAtBottom(com.google.android.gms.ads.AdView.class);
	}

	@Test
	public void putsTheFacebookBannerAtTheBottom() {
		AdManager.initFBAdBottom(activity);
		List<String> logs = logs();
		assertTrue(logs.contains("FacebookAds test device 00000000000000000000000000000000"));
		assertTrue(logs.contains("FacebookAds banner YOUR_FB_BANNER_PLACEMENT_ID"));
		assertBannerAtBottom(com.facebook.ads.AdView.class);
	}

	@Test
	public void showsOneInterstitial() {
		AdManager.showMobFullAd();
		AdManager.showFullFB();
		AdManager.showFullCB();
		AdManager.showMobFullAd();
		AdManager.showFullFB();
		// The Chartboost line comes first because it was logged during startup, and showFullCB
		// adds no line. The second AdMob and Facebook lines prove each ad is loaded again after a
		// show, because the stubs clear loaded in show.
		assertEquals(List.of("Chartboost interstitial at start", ADMOB, FB, ADMOB, FB), shows());
	}

	@Test
	public void showsNoInterstitialThatHasNotLoaded() {
		// Fresh instances on which loadAd was never called, so isLoaded and isAdLoaded are false
		// and AdManager must skip both.
		AdManager.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
		AdManager.mFBinterstitialAd = new com.facebook.ads.InterstitialAd(activity, "unloaded");
		AdManager.showMobFullAd();
		AdManager.showFullFB();
		assertEquals(List.of(), shows());
		// The skipped calls leave a line with tag FBtag and message FBtag instead of a show.
		assertTrue(logs().contains("FBtag FBtag"));
	}

	@Test
	public void showsOnEveryOtherCall() {
		AdManager.showFullFB2();
		AdManager.showFullFB2();
		AdManager.showMobFullAd2();
		AdManager.showMobFullAd2();
		// Only one call of each pair shows: the first for showFullFB2 and the second for
		// showMobFullAd2.
		assertEquals(List.of(FB, ADMOB), shows());
	}

	/** Two calls show once each, one network a call, from either parity. */
	private void assertInTurn(Runnable show, String one, String other) {
		// Clearing drops earlier lines, including startup's Chartboost one, so shows() sees only
		// these two calls.
		ShadowLog.clear();
		show.run();
		String first = shows().get(0);
		show.run();
		// Whichever network comes first, the second call must give the other; for showAdCb, a CB
		// first must be followed by FB, and an FB first by CB.
		assertEquals(List.of(first, first.equals(one) ? other : one), shows());
	}

	@Test
	public void showsTwoNetworksInTurn() {
		// These run one after another in a single test, so each pair starts from whatever turn the
		// earlier calls left.
		assertInTurn(AdManager::showAdCb, CB, FB);
		assertInTurn(AdManager::showMobAndFB, ADMOB, FB);
		assertInTurn(AdManager::showMobAndCB, ADMOB, CB);
	}

	@Test
	public void showsTheVideoOnTheActivity() {
		AdManager.showVideo();
		// The UnityAds stub logs the activity it was given, so this proves showVideo passes the
		// running MainActivity.
		assertTrue(logs().contains("UnityAds video on com.example.puzzlegame.MainActivity"));
	}

	@Test
	public void ratesInThePlayStoreElseInAnyApp() {
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.puzzlegame"));
		AdManager.gotoRate();
		// filterEquals ignores flags and extras, so only action, data and package decide the
		// match.
		assertTrue(new Intent(view).setPackage("com.android.vending").filterEquals(shadowOf(activity).getNextStartedActivity()));

		// From here, starting an intent that nothing resolves throws ActivityNotFoundException,
		// and only the plain view intent gets a handler, so gotoRate must fall back to it.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
		AdManager.gotoRate();
		assertTrue(view.filterEquals(shadowOf(activity).getNextStartedActivity()));
	}

	@Test
	public void finishesTheActivity() {
		AdManager.finish();
		// Idling lets a finish posted to the main thread run before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logsUnderGh() {
		AdManager.showMyLog("level 3 done");
		// The gh tag is the same one as the startup line "video is ready".
		assertTrue(logs().contains("gh level 3 done"));
	}
}
