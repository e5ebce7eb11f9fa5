/*
 * Follows one points-shop exchange from product detail through order, address creation and
 * redemption. ShopDetActivity will not proceed until a size and a colour are picked in its popup.
 * It then starts ShopCatActivity, which the test builds from that intent and keeps through its
 * controller. After an address is saved in CreatDiZhiActivity, pausing and resuming that same
 * instance shows the new address. The balance read through GoodslistApi checks both the refused
 * exchange at quantity two and the accepted one at quantity one.
 */
package com.bravalio.redcoral;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bravalio.redcoral.activity.CreatDiZhiActivity;
import com.bravalio.redcoral.activity.DiZhiActivity;
import com.bravalio.redcoral.activity.DuiHuanActivity;
import com.bravalio.redcoral.activity.IntegralActivity;
import com.bravalio.redcoral.activity.ShopCatActivity;
import com.bravalio.redcoral.activity.ShopDetActivity;
import com.bravalio.redcoral.api.GoodslistApi;
import com.bravalio.redcoral.baseUrl.BaseApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppCase {

    /**
     * Returns getMyintegral from the goods-list response, blocking on the first emission; the
     * checks compare it as text.
     */
    static String myPoints() {
        return BaseApi.getRetrofit().create(GoodslistApi.class).goodsList(1, "tok-1", 1).blockingFirst().getData().getMyintegral();
    }

    @Test
    public void sizeAndColourThenAddressThenExchangeSpendsThePoints() {
        loggedIn();
        ShopDetActivity det = start(ShopDetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetActivity.class).putExtra("shop_gid", 1));
        // Waits for product 1's details to load before any button is touched.
        await(() -> text(det, R.id.shop_name).equals("保温杯"));
        click(det, R.id.btn_duihuan);
        // With no size chosen, the exchange button only shows a toast and starts no activity.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(det).getNextStartedActivity());

        click(det, R.id.tv_guige);
        View popup = popup();
        // Picks the second row of both the size list and the colour list in the popup, then
        // confirms.
        click(rowOf(popup.findViewById(R.id.popu_rv), 1), R.id.item_guige);
        click(rowOf(popup.findViewById(R.id.color_rv), 1), R.id.item_color);
        click(popup, R.id.btn_ok);
        assertEquals("“500ml”", text(det, R.id.tv_guige));
        assertEquals("“黑色”", text(det, R.id.tv_yanse));
        // The points shown change to 260 once the variant is picked.
        assertEquals("260", text(det, R.id.tv_jifen));
        click(det, R.id.btn_duihuan);
        Intent order = shadowOf(det).getNextStartedActivity();
        assertEquals(ShopCatActivity.class.getName(), order.getComponent().getClassName());

        // Robolectric does not launch a started activity by itself, so ShopCatActivity is built
        // from the captured intent; the controller is kept so it can be paused and resumed later.
        ActivityController<ShopCatActivity> catController = Robolectric.buildActivity(ShopCatActivity.class, order).setup();
        ShopCatActivity cat = catController.get();
        // With no address yet, tapping the address line asks for DiZhiActivity; the test then
        // creates an address directly instead of going through that list.
        assertEquals("请添加收货地址", text(cat, R.id.tv_dizhi));
        click(cat, R.id.tv_dizhi);
        assertEquals(DiZhiActivity.class.getName(), shadowOf(cat).getNextStartedActivity().getComponent().getClassName());

        CreatDiZhiActivity create = start(CreatDiZhiActivity.class);
        type(create, R.id.et_phone, "13700000000");
        type(create, R.id.et_xiangqing, "长安街1号");
        click(create, R.id.btn_baocun);
        // Phone and detail are filled but the name is not, so saving is refused.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_name, "张三");
        click(create, R.id.btn_dizhi);
        // The region button opens an AlertDialog whose view holds NumberPickers; the third one is
        // moved to index 1, and the expected address below shows the result as the district.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) ((LinearLayout) shadowOf(picker).getView()).getChildAt(2)).setValue(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run the dialog's callback before saving.
        idle();
        click(create, R.id.btn_baocun);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());

        // Pausing and resuming the kept activity makes it show the newly saved address.
        catController.pause().resume();
        assertEquals("张三  13700000000\n北京市北京市西城区长安街1号", text(cat, R.id.tv_dizhi));
        RecyclerView goods = cat.findViewById(R.id.cat_rv);
        // One item costs 260 points; tapping add raises the quantity to two, so the total reads 2
        // × 260 = 520.
        assertEquals("260", text(rowOf(goods, 0), R.id.item_jifen));
        click(rowOf(goods, 0), R.id.btn_add);
        assertEquals("合计：520积分", text(cat, R.id.tv_zongji));
        click(cat, R.id.btn_duihuan);
        // 520 is more than the balance of 320, so the exchange is refused with a toast and the
        // balance stays at 320.
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("320", myPoints());

        // Back at one item, 260 fits within 320: the result screen opens, the order screen
        // finishes, and the balance drops to 320 − 260 = 60.
        click(rowOf(goods, 0), R.id.btn_reduce);
        click(cat, R.id.btn_duihuan);
        assertEquals(DuiHuanActivity.class.getName(), awaitStarted(cat).getComponent().getClassName());
        assertTrue(cat.isFinishing());
        assertEquals("60", myPoints());

        // DuiHuanActivity is started on its own to check that its back button leads to
        // IntegralActivity.
        DuiHuanActivity done = start(DuiHuanActivity.class);
        click(done, R.id.btn_fanhui);
        assertEquals(IntegralActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
