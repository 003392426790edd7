package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members that
 * the app calls, with plain placeholder ads.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFEB3B);
        setTextColor(0xFF000000);
    }

    public void loadAd(AdRequest adRequest) {
        setVisibility(VISIBLE);
    }
}
