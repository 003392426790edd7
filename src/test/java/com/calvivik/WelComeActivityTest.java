/*
 * Checks the walkthrough screen under Robolectric. The first test expects four indicator dots and
 * the welcome page first. It then jumps to the last page and expects that page's dot at full alpha
 * and the first dot at 0.5. After skip, it expects the flag stored, the main screen started and
 * the activity finishing. The second test starts the screen with the isMenu extra, where skip only
 * finishes it: the flag stays unset and nothing is started.
 */
package com.calvivik;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.calvivik.util.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelComeActivityTest extends AppTest {

    @Test
    public void fourPagesWithAnIndicatorAndSkipOpensTheMainScreenForGood() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.act_welcome_vp);
        ViewGroup indicator = welcome.findViewById(R.id.act_welcome_vp_indicator);
        assertEquals(4, indicator.getChildCount());
        assertTrue(texts(pager).startsWith("Welcome\n" + welcome.getString(R.string.welcome)));
        pager.setCurrentItem(3, false);
        // Lets a second of queued main-looper work run, so the page change and the indicator
        // update are done before the texts and alphas are read.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertTrue(texts(pager).contains("Step 3\n" + welcome.getString(R.string.step3)));
        assertEquals(0.5f, indicator.getChildAt(0).getAlpha(), 0f);
        assertEquals(1f, indicator.getChildAt(3).getAlpha(), 0f);
        welcome.findViewById(R.id.frg_welcome_page_tv_skip).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new MyPref(welcome).getData(MyPref.Keys.ISWALKTHORGH, false));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void fromTheMenuSkipGoesBackAndLeavesTheFlag() {
        Intent intent = new Intent().putExtra("isMenu", true);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, intent).setup().get();
        welcome.findViewById(R.id.frg_welcome_page_tv_skip).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(new MyPref(welcome).getData(MyPref.Keys.ISWALKTHORGH, false));
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }
}
