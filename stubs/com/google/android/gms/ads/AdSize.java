// Stand-in for the Google Mobile Ads (AdMob) SDK's banner sizes.
package com.google.android.gms.ads;

/**
 * One size only; the Google Mobile Ads AdSize is a class with many sizes.
 */
public enum AdSize { BANNER }
