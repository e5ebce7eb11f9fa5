/*
 * Checks password login. With only a phone number, a toast asks for the password and nothing is
 * started. With a password, the main screen opens and the user id, token and login flag are
 * written to shared preferences. A later launch of the login screen, with those values stored,
 * must forward straight to the main screen and finish itself.
 */
package com.bravalio.redcoral;

import android.content.Intent;

import com.bravalio.redcoral.activity.LoginActivity;
import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppCase {

    @Test
    public void passwordLoginStoresTheLoginAndOpensTheMainScreen() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.account, "13800000000");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the missing password stopped the login before any
        // navigation.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.pwd, "123456");
        click(login, R.id.btn_login);
        Intent next = awaitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The user id, token and flag are read back through the same preferences helper the app
        // uses.
        assertEquals(1, SharedPreferencesUtils.getData("login_u_id", 0));
        assertEquals("tok-1", SharedPreferencesUtils.getData("login_token", ""));
        assertTrue((Boolean) SharedPreferencesUtils.getData("is_login", false));

        // A fresh login activity started after a successful login must not stay on screen.
        LoginActivity again = start(LoginActivity.class);
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
