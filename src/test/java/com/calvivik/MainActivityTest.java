/*
 * Checks MainActivity's ads and navigation. The tests cover the default banner and interstitial,
 * the back stack and the walkthrough menu item, turning ads off for the day by watching the
 * rewarded video, ads coming back when the stored date is another day, and the rewarded screen
 * when offline.
 */
package com.calvivik;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.calvivik.fragment.CategoryFragment;
import com.calvivik.fragment.RewardedVideoFragment;
import com.calvivik.util.MyPref;
import com.calvivik.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int banner(MainActivity main) {
        return main.findViewById(R.id.ad_view).getVisibility();
    }

    /**
     * The helper takes the latest AlertDialog as the sign that an interstitial loaded and was
     * shown; null means nothing was shown.
     */
    static AlertDialog interstitialAfterLoadLoads(MainActivity main) {
        main.loadInterstitialAd();
        // The idle lets the load's listener run before the dialog is looked up.
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void listWithABannerAScreenOnTheBackStackAndTheWalkthroughInTheMenu() {
        MainActivity main = open();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment);
        assertEquals(View.VISIBLE, banner(main));
        assertNotNull(interstitialAfterLoadLoads(main));
        main.addFragment(new RewardedVideoFragment());
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RewardedVideoFragment);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment);
        shadowOf(main).clickMenuItem(0);
        Intent walkthrough = shadowOf(main).getNextStartedActivity();
        assertEquals(WelComeActivity.class.getName(), walkthrough.getComponent().getClassName());
        assertTrue(walkthrough.getBooleanExtra("isMenu", false));
    }

    @Test
    public void watchingTheRewardedVideoTurnsAdsOffForToday() {
        MainActivity main = open();
        main.findViewById(R.id.iv_no_ads).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping watch is expected to store ISNOADD and today's date and to hide the banner at
        // once.
        main.findViewById(R.id.activity_watch_video).performClick();
        ShadowLooper.idleMainLooper();
        MyPref myPref = new MyPref(main);
        assertTrue(myPref.getData(MyPref.Keys.ISNOADD, false));
        assertEquals(Utils.getTodayDate(), myPref.getData(MyPref.Keys.AddDate, ""));
        assertEquals(View.GONE, banner(main));
        // isNoAds is now set, so loadInterstitialAd returns before loading anything.
        assertEquals(null, interstitialAfterLoadLoads(main));
        // A fresh activity reads the stored flag and date in onCreate and hides its banner as
        // well.
        assertEquals(View.GONE, banner(open()));
        // With the flag cleared by hand, going to another screen and back must not set it again.
        myPref.setData(MyPref.Keys.ISNOADD, false);
        main.addFragment(new CategoryFragment());
        ShadowLooper.idleMainLooper();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(myPref.getData(MyPref.Keys.ISNOADD, false));
    }

    @Test
    public void adsComeBackOnAnotherDay() {
        MyPref myPref = new MyPref(RuntimeEnvironment.getApplication());
        myPref.setData(MyPref.Keys.ISNOADD, true);
        // A date other than today's yyyy-MM-dd fails the check in onCreate, even with ISNOADD
        // true.
        myPref.setData(MyPref.Keys.AddDate, "2000-01-01");
        MainActivity main = open();
        assertEquals(View.VISIBLE, banner(main));
        assertNotNull(interstitialAfterLoadLoads(main));
    }

    @Test
    public void offlineTheRewardedScreenSaysSorryAndHidesWatch() {
        goOffline();
        MainActivity main = open();
        main.addFragment(new RewardedVideoFragment());
        ShadowLooper.idleMainLooper();
        // Offline, the watch button is hidden and the sorry text is shown instead.
        assertEquals(View.GONE, main.findViewById(R.id.activity_watch_video).getVisibility());
        assertTrue(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.sorry_not_avaialbe)));
    }
}
