package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members that
 * the app calls, with plain placeholder ads.
 */
public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
