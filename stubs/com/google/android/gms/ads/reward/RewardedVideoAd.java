/*
 * This stub ignores the unit id and the request, and loads only when a connected network is
 * reported; show() reports opened, started, a reward of 1 and closed at once, where the real SDK
 * plays a video first.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: a video loads at once
 * while the device is online, and showing it reports opened, started, the reward and closed.
 */
public class RewardedVideoAd {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                loaded = info != null && info.isConnected();
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }
        });
        listener.onRewardedVideoAdClosed();
    }

    public void destroy(Context context) {
        handler.removeCallbacksAndMessages(null);
    }
}
