/*
 * Exercises the main screen's tab bar, hotline popup and back-press exit under Robolectric. Each
 * radio button must leave exactly one visible fragment in main_frame, and recreating the activity
 * must not add a second home tab. The menu icon opens a popup showing the hotline number, and
 * confirming it starts a dial intent and closes the popup. Back presses are checked against a
 * double-press-to-exit rule.
 */
package com.bravalio.redcoral;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;

import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.fragment.DiscussFragment;
import com.bravalio.redcoral.fragment.HomeFragment;
import com.bravalio.redcoral.fragment.MedicineFragment;
import com.bravalio.redcoral.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppCase {

    /** The one tab fragment in main_frame not hidden. */
    private static Class<?> shown(MainActivity main) {
        // The assertion inside the loop fails as soon as a second visible fragment shares
        // main_frame, so duplicated tabs are caught here. The method returns null when no tab is
        // visible.
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_frame && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchHotlineDialsAndBackTwiceExits() throws Exception {
        loggedIn();
        // Kept as a controller so the same activity can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(HomeFragment.class, shown(main));
        click(main, R.id.rb_aman);
        assertEquals(MedicineFragment.class, shown(main));
        click(main, R.id.rb_dis);
        assertEquals(DiscussFragment.class, shown(main));
        click(main, R.id.rb_my);
        assertEquals(MineFragment.class, shown(main));
        click(main, R.id.rb_home);
        assertEquals(HomeFragment.class, shown(main));
        // recreated with its tabs restored, it shows one home tab
        main = controller.recreate().get();
        assertEquals(HomeFragment.class, shown(main));

        click(main, R.id.base_menu_iv);
        // The popup is looked for asynchronously, so the test waits before reading it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The number shown in the popup is the one later used in the tel: URI.
        assertEquals("400-800-1234", text(popup.getContentView(), R.id.tv_phone));
        // dialog_phone is 280dp wide
        assertEquals(Math.round(280 * main.getResources().getDisplayMetrics().density), popup.getWidth());
        click(popup.getContentView(), R.id.phone_sure);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertFalse(popup.isShowing());

        // The first press only shows the exit hint. After a 2.2 s wait, the next press again only
        // warns. The third press, made right after the second, finishes the activity.
        main.onBackPressed();
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2200);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
