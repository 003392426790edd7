package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members that
 * the app calls, with plain placeholder ads.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
