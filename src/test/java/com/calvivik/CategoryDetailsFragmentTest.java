/*
 * Opens the link list of the Action category on top of MainActivity and checks it against the
 * local service's data. The tests check that it shows two links and their share text, that a
 * recreated activity keeps the category, and that a snackbar appears when offline.
 */
package com.calvivik;

import android.content.Intent;

import com.calvivik.fragment.CategoryDetailsFragment;
import com.calvivik.retrofit.model.Properties;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CategoryDetailsFragmentTest extends AppTest {

    static ActivityController<MainActivity> openAction() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The category is built from JSON with Gson, so only name and tel_cat_id are set. The idle
        // then runs the pending fragment transaction.
        main.get().addFragment(new CategoryDetailsFragment(new Gson().fromJson("{\"name\": \"Action\", \"tel_cat_id\": \"11\"}", Properties.class)));
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void listsTheCategorysLinksAndSharesOne() throws Exception {
        final MainActivity main = openAction().get();
        assertEquals("Action\n", CategoryFragmentTest.title(main));
        waitFor(() -> CategoryFragmentTest.list(main).getChildCount() == 2);
        assertEquals("Fast Road\nA chase across the desert.\nNight Watch\nA guard, a city, one night.\n", texts(CategoryFragmentTest.list(main)));
        CategoryFragmentTest.list(main).getChildAt(1).findViewById(R.id.iv_share).performClick();
        // Here the started intent is the send intent itself, not a chooser wrapping it, and its
        // text has no store link at the end.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Night Watch\nA guard, a city, one night.\n" + base + "pages/night-watch.html\nShare via Latest Movie", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRotatedScreenKeepsItsCategory() throws Exception {
        final MainActivity main = openAction().recreate().get();
        assertEquals("Action\n", CategoryFragmentTest.title(main));
        // After recreate the list loads again, so the wait is for the rows of the new activity.
        waitFor(() -> CategoryFragmentTest.list(main).getChildCount() == 2);
    }

    @Test
    public void offlineASnackbarSaysSo() throws Exception {
        goOffline();
        final MainActivity main = openAction().get();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("No internet connection"));
    }
}
