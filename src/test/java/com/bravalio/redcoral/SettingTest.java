/*
 * Walks one logged-in session through the settings screen: a password change in UpdatePwdActivity,
 * a feedback message, a column choice and then logout. Each on-screen step is checked again by
 * calling the same Retrofit APIs the app uses. The order matters: the password is changed first
 * and checked by logging in with the new and old passwords. Logout comes last because it finishes
 * the settings activity that the earlier steps use.
 */
package com.bravalio.redcoral;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bravalio.redcoral.activity.LoginActivity;
import com.bravalio.redcoral.activity.SettingActivity;
import com.bravalio.redcoral.activity.UpdatePwdActivity;
import com.bravalio.redcoral.api.LogInApi;
import com.bravalio.redcoral.api.MainTabApi;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.modle.MainTabModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingTest extends AppCase {

    /**
     * Logs in through LogInApi with a fixed phone number and the given password, blocks on the
     * first emission and returns only the response code.
     */
    private static int login(String password) {
        return BaseApi.getRetrofit().create(LogInApi.class).login("13800000000", password, "1").blockingFirst().getCode();
    }

    @Test
    public void passwordFeedbackColumnsAndLogout() {
        loggedIn();
        SettingActivity set = start(SettingActivity.class);

        click(set, R.id.btn_update_pwd);
        UpdatePwdActivity pwd = start(UpdatePwdActivity.class, awaitStarted(set));
        type(pwd, R.id.ed_news_pwd, "abc123");
        click(pwd, R.id.btn_ok);
        // With only the new password typed, the empty old-password field is rejected with a toast.
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.ed_old_pwd, "123456");
        click(pwd, R.id.btn_ok);
        // Finishing UpdatePwdActivity marks the change as accepted; only then is the server
        // checked.
        await(pwd::isFinishing);
        // The new password must now give 200 and the old one 400, so the change was stored on the
        // server and not only on screen.
        assertEquals(200, login("abc123"));
        assertEquals(400, login("123456"));

        type(set, R.id.et_opinion, "希望增加视频课程");
        click(set, R.id.btn_opinion);
        // A cleared field signals that the opinion was sent, so the stored list is read only after
        // that.
        await(() -> ((EditText) set.findViewById(R.id.et_opinion)).length() == 0);
        List<Map<String, Object>> opinions = backend("opinions");
        assertEquals("希望增加视频课程", opinions.get(0).get("opinion"));

        RecyclerView cols = set.findViewById(R.id.set_rv);
        // Waits for three column rows to be laid out before clicking the second one and saving.
        await(() -> cols.getChildCount() == 3);
        click(cols.getChildAt(1), R.id.item_name);
        click(set, R.id.btn_save);
        awaitToast("设置成功");
        List<Integer> tabs = new ArrayList<>();
        // Collects the tab ids in the order the server returns them, so the string comparison
        // below also checks that order.
        for (MainTabModle.DataBean tab : BaseApi.getRetrofit().create(MainTabApi.class).mainTab(1, "tok-1").blockingFirst().getData()) {
            tabs.add(tab.getId());
        }
        assertEquals("[1, 3]", tabs.toString());

        click(set, R.id.btn_logout);
        // Logout must start LoginActivity, set is_login to false and finish the settings screen;
        // the default of true means a missing key fails the check.
        assertEquals(LoginActivity.class.getName(), awaitStarted(set).getComponent().getClassName());
        assertFalse((Boolean) SharedPreferencesUtils.getData("is_login", true));
        assertTrue(set.isFinishing());
    }
}
