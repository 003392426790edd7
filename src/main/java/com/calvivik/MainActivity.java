package com.calvivik;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.calvivik.databinding.ActivityMainBinding;
import com.calvivik.fragment.CategoryFragment;
import com.calvivik.util.MyPref;
import com.calvivik.util.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the category lists in one container, with a banner ad below while ads are on. Ads are
 * off for the day that a rewarded video stored in AddDate.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding mBinding;
    private boolean isNoAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new CategoryFragment()).commit();
        }
        MyPref myPref = new MyPref(this);
        if (myPref.getData(MyPref.Keys.ISNOADD, false) && Utils.getTodayDate().equals(myPref.getData(MyPref.Keys.AddDate, ""))) {
            removeAllAds();
        } else {
            mBinding.adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the fragment in the container; Back returns to the one before.
     */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    /**
     * Loads an interstitial ad and shows it once loaded, unless ads are off.
     */
    public void loadInterstitialAd() {
        if (isNoAds) return;
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void removeAllAds() {
        isNoAds = true;
        mBinding.adView.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Walkthrough");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent iv = new Intent(this, WelComeActivity.class);
        iv.putExtra("isMenu", true);
        startActivity(iv);
        return true;
    }
}
