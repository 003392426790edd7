/*
 * Checks the long-press peek on link cards. The peek first shows the loader, then the linked
 * page's title and description, and then its image once it has loaded. The peek helper is shared
 * by both tests.
 */
package com.calvivik;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LinkPreviewTest extends AppTest {

    /**
     * Long-presses the card and waits for the peek to show the linked page.
     */
    static View peek(MainActivity main, View card) throws Exception {
        card.performLongClick();
        final View loader = main.findViewById(R.id.loader);
        assertEquals(View.VISIBLE, loader.getVisibility());
        waitFor(() -> loader.getVisibility() == View.GONE);
        // The loader's parent is taken as the peek's root, so texts reads only the peek.
        return (View) loader.getParent();
    }

    @Test
    public void aLongPressPeeksAtTheLinkedPageReadOnce() throws Exception {
        final MainActivity main = CategoryFragmentTest.openList(3);
        View card = CategoryFragmentTest.list(main).getChildAt(2);
        View peek = peek(main, card);
        assertEquals("Trailer of the week\nTwo minutes of the newest film.\n", texts(peek));
        final ImageView image = peek.findViewById(R.id.peek_image);
        waitFor(() -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        // Lifting the finger closes the peek, so its title view is no longer in the window.
        card.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        assertNull(main.findViewById(R.id.peek_title));
        card.performLongClick();
        // A second peek at the same link shows no loader, so the page was read once and kept.
        assertEquals(View.GONE, main.findViewById(R.id.loader).getVisibility());
        assertEquals("Trailer of the week\nTwo minutes of the newest film.\n", texts(peek));
    }

    @Test
    public void aPageWithNoImageStillShowsItsTitleAndDescription() throws Exception {
        final MainActivity main = CategoryFragmentTest.openList(3);
        CategoryFragmentTest.list(main).getChildAt(0).performClick();
        waitFor(() -> CategoryFragmentTest.list(main).getChildCount() == 2);
        View peek = peek(main, CategoryFragmentTest.list(main).getChildAt(1));
        // This description differs from the one in the list, so it comes from the linked page.
        assertEquals("Night Watch\nOne night in the city.\n", texts(peek));
    }
}
