/*
 * Drives SplashActivity under Robolectric. The first test checks that the app's launch intent
 * resolves to the splash, runs the main looper for 1.5 seconds, and then expects three things: the
 * logo scaled to 2 and fully opaque, the walkthrough started, and the splash finishing. The second
 * test stores the walkthrough flag in MyPref first, so after 1.6 seconds the main screen is
 * started instead.
 */
package com.calvivik;

import android.content.Context;
import android.content.Intent;

import com.calvivik.util.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    @Test
    public void launcherGrowsTheLogoThenOpensTheWalkthroughOnAFirstRun() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MovieApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertEquals(2f, splash.mBinding.llLogo.getScaleX(), 0f);
        assertEquals(1f, splash.mBinding.llLogo.getAlpha(), 0f);
        assertEquals(WelComeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsGoStraightToTheMainScreen() {
        // The flag is stored before the activity is built, so it is already in place whenever the
        // splash reads it.
        new MyPref(RuntimeEnvironment.getApplication()).setData(MyPref.Keys.ISWALKTHORGH, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1600, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
