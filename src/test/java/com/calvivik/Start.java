package com.calvivik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): runs the app in Robolectric as a device would, against the stand-in
 * service. Robolectric creates MovieApp; SplashActivity starts, the main looper's clock runs for
 * three seconds and each activity that the app starts is started in turn. Then it prints the
 * activity that shows with the texts on its screen and saves its picture to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    /**
     * Starts, as the system would, the activity that the given one started last.
     */
    private static Activity next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(300, MILLISECONDS);
            if (shadowOf(activity).peekNextStartedActivity() != null) activity = next(activity);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getSimpleName() + " shows:\n" + texts(screen));
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
