/*
 * Checks which stored address the cart screen shows, and that updateDiZhi edits a row in place.
 * With no default, the cart shows the first row. Once the second row becomes the default, a pause
 * and resume makes the cart show that row, so the screen reads the address again on resume.
 */
package com.bravalio.redcoral;

import android.content.Intent;

import com.bravalio.redcoral.activity.ShopCatActivity;
import com.bravalio.redcoral.modle.GoodsinfoModle;
import com.bravalio.redcoral.sqldao.DiZhiBean;
import com.bravalio.redcoral.sqldao.DiZhiDao;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The stored addresses as the cart reads them: the default one, else the first in id order. */
public class DiZhiDaoTest extends AppCase {

    @Test
    public void theCartTakesTheDefaultElseTheFirstAndUpdateKeepsTheRow() {
        DiZhiDao.addDiZhi(new DiZhiBean(null, "张三", "13700000000", "北京市北京市东城区", "长安街1号", false));
        DiZhiDao.addDiZhi(new DiZhiBean(null, "李四", "13700000001", "广东省广州市天河区", "体育西路2号", false));
        // The cart needs a goods item in its "shop_bean" extra, so one is parsed from JSON here.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), ShopCatActivity.class).putExtra("shop_bean",
                new Gson().fromJson("{\"id\":1,\"gname\":\"保温杯\",\"price\":200}", GoodsinfoModle.DataBean.class));
        ActivityController<ShopCatActivity> cat = Robolectric.buildActivity(ShopCatActivity.class, order).setup();
        // The address is shown as the name, two spaces and the phone, then a line break, then the
        // region and street joined.
        assertEquals("张三  13700000000\n北京市北京市东城区长安街1号", text(cat.get(), R.id.tv_dizhi));

        DiZhiBean li = DiZhiDao.queryAll().get(1);
        long id = li.getId();
        li.setXiangxi("体育西路3号");
        li.setMoren(true);
        DiZhiDao.updateDiZhi(li);
        // Without the pause and resume, the cart would not read the store again and would still
        // show the first row.
        cat.pause().resume();
        assertEquals("李四  13700000001\n广东省广州市天河区体育西路3号", text(cat.get(), R.id.tv_dizhi));
        List<DiZhiBean> all = DiZhiDao.queryAll();
        assertEquals(2, all.size());
        // The updated row keeps its id and position, and the other row's street is unchanged.
        assertEquals(id, (long) all.get(1).getId());
        assertEquals("长安街1号", all.get(0).getXiangxi());
    }
}
