/*
 * Boots the app for a look rather than for assertions. An existing backend on port 8765 is reused
 * if something accepts a connection there; otherwise StubServer is started. The launcher activity
 * is found through the package manager, not named. After the main looper idles, the decor view is
 * drawn into a bitmap at the size the @Config qualifiers fix, and visible texts are printed depth
 * first. StubServer.stop is the last step.
 */
package com.bravalio.redcoral;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.Socket;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: runs the stand-in backend unless one is running, launches the manifest's
 * launcher activity under Robolectric, writes target/start.png and prints the texts on screen.
 * Run by `mvn -B test -Dtest=StartApp` (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // A successful connection means something already listens on 8765; only a failed
        // connection starts StubServer there.
        try (Socket running = new Socket("127.0.0.1", 8765)) {
            System.out.println("backend already running");
        } catch (java.io.IOException notRunning) {
            StubServer.start(8765);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity matching MAIN and LAUNCHER in this package; an empty result
        // throws IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // Runs tasks posted during setup so they finish before the view is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; at w360dp-h640dp-xhdpi that is 720 × 1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " -> target/start.png");
        printTexts(root);
        StubServer.stop();
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE, together with its children. A
     * TextView, including buttons and edit fields, prints its text, or its hint in parentheses
     * when empty; an empty field with no hint prints "(null)".
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.length() > 0 ? text.getText() : "(" + text.getHint() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
