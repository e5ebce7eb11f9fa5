package com.bravalio.redcoral;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test class runs against a fresh stand-in backend on the base_url
 * port, and the app's stored settings and local database start empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubServer.start(8765);
    }

    @AfterClass
    public static void stopBackend() {
        StubServer.stop();
    }

    @Before
    public void openSettings() throws Exception {
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        // the local database helper is static: drop the one of the previous test's application
        Field db = Class.forName("com.bravalio.redcoral.sqldao.DbHelper").getDeclaredField("helper");
        db.setAccessible(true);
        db.set(null, null);
    }

    /** Stores the login of seeded user 1 as a password login leaves it. */
    protected static void loggedIn() {
        SharedPreferencesUtils.putData("login_u_id", 1);
        SharedPreferencesUtils.putData("login_token", "tok-1");
        SharedPreferencesUtils.putData("is_login", true);
    }

    /** A static field of the backend's state, e.g. "codes" (phone to SMS code) or "S" (the data). */
    @SuppressWarnings("unchecked")
    protected static <T> T backend(String field) {
        try {
            Field f = StubServer.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String smsCode(String phone) {
        return AppCase.<Map<String, String>>backend("codes").get(phone);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, waiting for the backend's replies. */
    protected static void await(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
            met = condition.getAsBoolean();
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), met);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Lays the list out tall enough for all its rows and returns the row at position. */
    protected static View rowOf(RecyclerView rv, int position) {
        laidOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view out anew, tall enough for all its rows, as after its lists changed. */
    protected static View laidOut(View root) {
        idle();
        root.measure(0, 0);
        root.layout(0, 0, 1000, 20000);
        return root;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the latest toast reads the text (a reply may come after an earlier toast). */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
