/*
 * Drives the root category list in MainActivity against the local service. The list loads two
 * category name rows and one link card, and the tests check that it opens a category's sub-list,
 * survives rotation and being left early, opens and shares links, rates and shares the app from
 * the header, and shows a snackbar offline or when the service is down. Its static helpers open
 * the list and find its views, and the other test classes reuse them.
 */
package com.calvivik;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoryFragmentTest extends AppTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.app.latestmovie";

    /**
     * The helper waits until the RecyclerView has exactly that many child views, so the rows from
     * the service are laid out before the test goes on.
     */
    static MainActivity openList(int rows) throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> list(main).getChildCount() == rows);
        return main;
    }

    static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.review_frag);
    }

    static String title(MainActivity main) {
        return texts(main.findViewById(R.id.frag_tv_title));
    }

    /**
     * Looks for the dialog among the activity's fragments; null means it is not showing or has
     * been dismissed.
     */
    static PreviewDialog preview(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreviewDialog) return (PreviewDialog) fragment;
        }
        return null;
    }

    @Test
    public void rootListShowsNameRowsAndLinkCards() throws Exception {
        MainActivity main = openList(3);
        assertEquals("Category\n", title(main));
        assertEquals("Action\nComedy\nTrailer of the week\nThe newest trailer, every week.\n", texts(list(main)));
        // The row ids tell the two row layouts apart: the row at index 1 is a category name row,
        // and the row at index 2 is a link card.
        assertEquals(R.id.item_list_parent, list(main).getChildAt(1).getId());
        assertEquals(R.id.item_list_child, list(main).getChildAt(2).getId());
    }

    @Test
    public void aNameRowOpensItsSubListWithThePreviewTheFirstTimeOnly() throws Exception {
        final MainActivity main = openList(3);
        list(main).getChildAt(0).performClick();
        waitFor(() -> list(main).getChildCount() == 2);
        assertEquals("Action\n", title(main));
        assertEquals("Fast Road\nA chase across the desert.\nNight Watch\nA guard, a city, one night.\n", texts(list(main)));
        // The preview dialog appears on the first sub-list, and tapping OK has to dismiss it.
        preview(main).getView().findViewById(R.id.dialog_preview_ok).performClick();
        waitFor(() -> preview(main) == null);
        main.onBackPressed();
        waitFor(() -> "Category\n".equals(title(main)) && list(main).getChildCount() == 3);
        list(main).getChildAt(1).performClick();
        waitFor(() -> "Comedy\n".equals(title(main)) && list(main).getChildCount() == 1);
        // The second sub-list opens without the dialog, so the first showing must have been
        // remembered.
        assertEquals(null, preview(main));
    }

    @Test
    public void aRotatedSubListKeepsItsItem() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> list(controller.get()).getChildCount() == 3);
        list(controller.get()).getChildAt(0).performClick();
        // The idle commits the sub-list's transaction before recreate, so the restored fragment is
        // the sub-list.
        ShadowLooper.idleMainLooper();
        final MainActivity main = controller.recreate().get();
        waitFor(() -> list(main).getChildCount() == 2);
        assertEquals("Action\n", title(main));
    }

    @Test
    public void aSubListLeftBeforeItsCallFailsDoesNotCrash() throws Exception {
        MainActivity main = openList(3);
        // Port 1 on loopback accepts no connection, so the sub-list's call fails, and by then its
        // fragment has already been popped.
        System.setProperty("listing.url", "http://127.0.0.1:1/");
        list(main).getChildAt(0).performClick();
        // Running the transaction now creates the sub-list's loader view, so the test can capture
        // it.
        main.getSupportFragmentManager().executePendingTransactions();
        final View loader = main.findViewById(R.id.frag_loader);
        main.getSupportFragmentManager().popBackStackImmediate();
        // The test passes only if the late failure still hides the loader without throwing.
        waitFor(() -> loader.getVisibility() == View.GONE);
    }

    @Test
    public void cardsOpenAndShareTheirLinks() throws Exception {
        MainActivity main = openList(3);
        View card = list(main).getChildAt(2);
        card.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "pages/trailer.html", view.getDataString());
        card.findViewById(R.id.iv_share).performClick();
        // This share goes out as a chooser whose EXTRA_INTENT holds the send intent, and its text
        // ends with the store link.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Trailer of the week\nThe newest trailer, every week.\n" + base + "pages/trailer.html\nShare via Latest Movie\n" + STORE,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void headerRatesAndSharesTheApp() throws Exception {
        MainActivity main = openList(3);
        main.findViewById(R.id.iv_star).performClick();
        assertEquals("market://details?id=com.app.latestmovie", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void withNoAppForTheStoreOrALinkTheTapDoesNotCrash() throws Exception {
        MainActivity main = openList(3);
        // With checkActivities on, startActivity throws when no activity matches, as on a device
        // with no store or browser app, and these taps must survive that.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.iv_star).performClick();
        list(main).getChildAt(2).performClick();
    }

    @Test
    public void offlineOrWithTheServiceDownASnackbarSaysSo() throws Exception {
        System.setProperty("listing.url", "http://127.0.0.1:1/");
        final MainActivity down = openList(0);
        // The first activity shows the connection error's message. The second, with no active
        // network, shows the fixed offline text.
        waitFor(() -> texts(down.getWindow().getDecorView()).contains("Failed to connect to /127.0.0.1:1"));
        goOffline();
        final MainActivity offline = openList(0);
        waitFor(() -> texts(offline.getWindow().getDecorView()).contains("No internet connection"));
    }
}
