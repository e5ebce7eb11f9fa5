/*
 * Resets a password through the SMS-code flow. ForgetPwdActivity requests a code, and the test
 * reads it from the backend's "codes" map and enters it. NewPwdActivity then sets the new
 * password, after which a password login works with the new one and is refused with another.
 */
package com.bravalio.redcoral;

import android.content.Intent;

import com.bravalio.redcoral.activity.ForgetPwdActivity;
import com.bravalio.redcoral.activity.NewPwdActivity;
import com.bravalio.redcoral.api.LogInApi;
import com.bravalio.redcoral.baseUrl.BaseApi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgetPwdTest extends AppCase {

    @Test
    public void checkedCodeLetsTheNewPasswordReplaceTheOld() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.account, "13800000002");
        click(forget, R.id.btn_get_code);
        // The backend creates the code only on request, so the test waits until the map holds one
        // for this phone.
        await(() -> smsCode("13800000002") != null);
        type(forget, R.id.et_code, smsCode("13800000002"));
        click(forget, R.id.btn_next);
        Intent next = awaitStarted(forget);
        assertEquals(NewPwdActivity.class.getName(), next.getComponent().getClassName());
        // The forget screen finishes itself when it moves on.
        assertTrue(forget.isFinishing());

        NewPwdActivity reset = start(NewPwdActivity.class, next);
        type(reset, R.id.et_pwd_two, "abc789");
        // With only et_pwd_two filled, saving is refused with the account-empty toast; once
        // et_pwd_one holds the phone, saving goes through and the screen finishes.
        click(reset, R.id.btn_ok);
        awaitToast("账号不能为空");
        type(reset, R.id.et_pwd_one, "13800000002");
        click(reset, R.id.btn_ok);
        await(reset::isFinishing);
        // The backend answers a password login with code 200 for the new password and 400 for
        // another one.
        assertEquals(200, login("abc789"));
        assertEquals(400, login("654321"));
    }

    private static int login(String password) {
        return BaseApi.getRetrofit().create(LogInApi.class).login("13800000002", password, "ispwd")
                .blockingFirst().getCode();
    }
}
