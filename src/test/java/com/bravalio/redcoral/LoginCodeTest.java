/*
 * Drives the SMS-code login screen end to end under Robolectric. A malformed number is refused
 * with a toast and gets no code. A valid number gets a code and a countdown on the button, and a
 * second tap during the countdown leaves the code unchanged. Entering the received code opens the
 * main screen and stores the user id.
 */
package com.bravalio.redcoral;

import android.os.Looper;
import android.widget.TextView;

import com.bravalio.redcoral.activity.LoginCodeActivity;
import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginCodeTest extends AppCase {

    @Test
    public void codeLoginLocksTheButtonAndOpensTheMainScreen() throws Exception {
        LoginCodeActivity login = start(LoginCodeActivity.class);
        // Ten digits, one short of a mobile number, so no code may be issued for it.
        type(login, R.id.account, "1380000001");
        click(login, R.id.btn_get_code);
        awaitToast("请输入正确的手机号");
        assertNull(smsCode("1380000001"));

        type(login, R.id.account, "13800000001");
        click(login, R.id.btn_get_code);
        TextView button = login.findViewById(R.id.btn_get_code);
        // The button label only ends with the countdown suffix once the code request has been
        // accepted, so this wait marks the code as issued.
        await(() -> button.getText().toString().endsWith("秒后可点击"));
        String code = smsCode("13800000001");
        // A tap while the countdown runs must not issue a new code. The sleep and idle give any
        // request it might start time to finish before the codes are compared.
        click(login, R.id.btn_get_code);
        Thread.sleep(200);
        idle();
        assertEquals(code, smsCode("13800000001"));
        // Advancing the main looper sixty seconds must end the countdown and restore the original
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", button.getText().toString());

        type(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        // Code login must store user id 2, distinct from the id 1 that password login stores in
        // LoginTest.
        assertEquals(2, SharedPreferencesUtils.getData("login_u_id", 0));
    }
}
