/*
 * Registers an internal member through every chooser on the registration screen, then checks the
 * stored backend record and that the new account can log in. Choosers open popups one after
 * another, and the shownPopup helper tracks the last popup so each call waits for a fresh one. The
 * region tree is exercised through several check and uncheck orders to pin down which rows stay
 * shown and what the summary reports. A second registration must start with no region carried
 * over.
 */
package com.bravalio.redcoral;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalio.redcoral.activity.RegisterActivity;
import com.bravalio.redcoral.api.LogInApi;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.view.wheel.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppCase {

    /**
     * The last popup returned by shownPopup, used so the next call waits for a different one.
     */
    private PopupWindow shown;

    @Test
    public void internalMemberRegistersAndCanLogIn() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        click(reg, R.id.btn_chanpin);
        // Products can only be chosen once a department has been selected.
        assertEquals("请先选择部门", ShadowToast.getTextOfLatestToast());

        click(reg, R.id.btn_bumen);
        // Wheel index 2 is stored as department "3", and index 1 below as position "2", in the
        // final record.
        wheel(2);
        click(reg, R.id.btn_zhiwei);
        wheel(1);
        click(reg, R.id.btn_keshi);
        row(shownPopup(), "神经内科").performClick();
        click(reg, R.id.btn_quyu);
        View regions = shownPopup();
        // a city checked and unchecked while another one's districts show: those stay shown
        row(regions, "广东省").findViewById(R.id.select_rl).performClick();
        row(regions, "深圳市").findViewById(R.id.select_rl).performClick();
        // Rows are looked up again after each tap because the lists are rebuilt.
        row(laidOut(regions), "深圳市").findViewById(R.id.select_rl).performClick();
        assertNull(row(laidOut(regions), "南山区"));
        // a province unchecked while another one is browsed: the browsed one's cities stay shown
        row(laidOut(regions), "浙江省").performClick();
        // Unchecking 广东省 while 浙江省 is browsed must not bring 广东省's cities back into view.
        row(laidOut(regions), "广东省").findViewById(R.id.select_rl).performClick();
        assertNull(row(laidOut(regions), "广州市"));
        // whole country, then a province again: what was checked under it is not reported
        row(laidOut(regions), "广东省").performClick();
        for (String place : new String[]{"广东省", "广州市", "天河区"}) {
            row(laidOut(regions), place).findViewById(R.id.select_rl).performClick();
        }
        // Checking the whole country and then 广东省 again leaves only the province, so the summary
        // reads 广东省: with no city or district.
        click(regions, R.id.select_guo);
        row(laidOut(regions), "广东省").findViewById(R.id.select_rl).performClick();
        click(regions, R.id.dq_qeding);
        assertEquals("广东省:", text(reg, R.id.tv_diqu));
        // In the reopened popup, checking the three levels gives the stored region 广东省:广州市:天河区.
        click(reg, R.id.btn_quyu);
        regions = shownPopup();
        for (String place : new String[]{"广东省", "广州市", "天河区"}) {
            row(regions, place).findViewById(R.id.select_rl).performClick();
        }
        click(regions, R.id.dq_qeding);
        click(reg, R.id.btn_chanpin);
        View products = shownPopup();
        // These two products end up as the drug value 1,3.
        row(products, "康心宁片").performClick();
        row(products, "清肺合剂").performClick();
        click(products, R.id.cp_qeding);

        ViewGroup hospitals = reg.findViewById(R.id.add_yiyuan);
        // One tap leaves two hospital rows, and both are filled in below.
        click(hospitals, R.id.btn_yiyuan);
        ((EditText) hospitals.getChildAt(0).findViewById(R.id.et_yiyuan)).setText("第一医院");
        ((EditText) hospitals.getChildAt(1).findViewById(R.id.et_yiyuan)).setText("第二医院");
        type(reg, R.id.et_zhongduan, "康乐药房");

        type(reg, R.id.et_name, "赵新");
        type(reg, R.id.et_phone, "13700000005");
        type(reg, R.id.et_pwd, "pass77");
        click(reg, R.id.btn_huoqu);
        awaitToast("验证码已发送");
        type(reg, R.id.et_yanzhengma, smsCode("13700000005"));
        click(reg, R.id.btn_ok);
        // 处方药事业部 asks for the file
        assertEquals("请上传文件", ShadowToast.getTextOfLatestToast());

        File file = File.createTempFile("license", ".txt");
        Files.write(file.toPath(), "证明".getBytes("UTF-8"));
        // The upload button asks for a file by activity result, and the result is fed back with a
        // file Uri pointing to the temporary file.
        click(reg, R.id.btn_shangchuan);
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        click(reg, R.id.btn_ok);
        // The activity finishing means the registration was accepted.
        await(reg::isFinishing);

        // The newest backend user is taken as the one just registered.
        List<Map<String, Object>> users = AppCase.<Map<String, List<Map<String, Object>>>>backend("S").get("users");
        Map<String, Object> user = users.get(users.size() - 1);
        assertEquals("赵新", user.get("nickname"));
        assertEquals(Arrays.asList("3", "2", "1,3", "广东省:广州市:天河区", "神经内科", "康乐药房"),
                Arrays.asList(user.get("department"), user.get("position"), user.get("drug"),
                        user.get("region"), user.get("branch"), user.get("terminal")));
        assertEquals(Arrays.asList("第一医院", "第二医院"), user.get("hospital"));
        // The backend stores the uploaded file under a name ending in an underscore plus the
        // original file name.
        assertTrue(String.valueOf(user.get("hospitalfile")).endsWith("_" + file.getName()));
        // The new phone and password must log in through the password mode and return code 200.
        assertEquals(200, BaseApi.getRetrofit().create(LogInApi.class).login("13700000005", "pass77", "ispwd")
                .blockingFirst().getCode());

        // a new registration starts without the region and products chosen before
        RegisterActivity again = start(RegisterActivity.class);
        // After btn_wai, all six text fields are filled, so the only choice left missing is the
        // region. This shows the earlier region was not carried over.
        click(again, R.id.btn_wai);
        for (int id : new int[]{R.id.et_name, R.id.et_phone, R.id.et_yanzhengma, R.id.et_pwd, R.id.et_bumen, R.id.et_zhiwei}) {
            type(again, id, "1");
        }
        click(again, R.id.btn_ok);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
    }

    /** The content of the popup shown after the last one. */
    private View shownPopup() {
        // Waits for a showing popup other than the last one returned, since an earlier popup stays
        // the latest until a new one opens.
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != shown && p.isShowing();
        });
        shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return shown.getContentView();
    }

    /**
     * Picks a wheel item in the newly shown popup and confirms it with its button.
     */
    private void wheel(int item) {
        View content = shownPopup();
        ((WheelView) content.findViewById(R.id.wheel)).setCurrentItem(item);
        click(content, R.id.bumen_qeding);
    }

    /** The row that holds a TextView with the value. */
    private static View row(View root, String value) {
        // Searches depth first, and the first TextView whose text equals value yields its parent
        // as the row. It returns null when nothing matches, which the null assertions in the test
        // rely on.
        if (root instanceof TextView && value.equals(((TextView) root).getText().toString())) {
            return (View) root.getParent();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
