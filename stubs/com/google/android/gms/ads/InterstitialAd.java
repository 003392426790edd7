package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members that
 * the app calls, with plain placeholder ads.
 */
public class InterstitialAd {

    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null).show();
    }
}
