/*
 * Base class for the Robolectric tests. Before each test it starts the local ListingService once
 * per JVM and points the listing.url and catalog.url system properties at it. Its helpers switch
 * the emulated network off, poll a condition while advancing the main looper, and collect the
 * visible texts of a view tree so they can be compared with expected strings.
 */
package com.calvivik;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import service.ListingService;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stand-in listing service on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static String base;

    @Before
    public void pointAtService() throws Exception {
        // base is static, so the service starts only once and later tests reuse its address.
        if (base == null) base = ListingService.start();
        // The properties are set again before every test because some tests point listing.url at
        // an unreachable port.
        System.setProperty("listing.url", base);
        System.setProperty("catalog.url", base);
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Lets time pass, on the clock and on the main looper, until the condition holds.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The loop allows up to 250 rounds of 20 ms, about five seconds, before the final assert
        // fails the test.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, MILLISECONDS);
        }
        assertTrue(condition.call());
    }

    /**
     * The texts shown in the view and its children, a line each.
     */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        // A TextView counts only if some part of it is on screen, and then adds its text followed
        // by a newline. A view that is not VISIBLE adds nothing, and neither do its children.
        if (view instanceof TextView) return view.getGlobalVisibleRect(new Rect()) ? ((TextView) view).getText() + "\n" : "";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
