/*
 * Covers the points shop screen and the screens reached from it, using backend data seeded through
 * the API. A spending is made first, and the shop balance, goods list, ranking, points detail and
 * rule page are then checked against it. Adding goods beyond a page and resuming the shop must
 * list each item once and open the tapped item's own id.
 */
package com.bravalio.redcoral;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.bravalio.redcoral.activity.DetailActivity;
import com.bravalio.redcoral.activity.IntegralActivity;
import com.bravalio.redcoral.activity.RuleActivity;
import com.bravalio.redcoral.activity.ShopDetActivity;
import com.bravalio.redcoral.api.ConvertApi;
import com.bravalio.redcoral.baseUrl.BaseApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointsTest extends AppCase {

    @Test
    public void shopListRankingDetailAndRules() throws Exception {
        loggedIn();
        // a spending in the points history, which the points detail does not list
        assertEquals(200, BaseApi.getRetrofit().create(ConvertApi.class)
                .conver(1, "tok-1", 3, 1, 4, 4, "张三", "13700000000", "杭州").blockingFirst().getCode());

        // Kept as a controller so the shop can be paused and resumed near the end.
        ActivityController<IntegralActivity> shop = Robolectric.buildActivity(IntegralActivity.class).setup();
        IntegralActivity points = shop.get();
        RecyclerView goods = points.findViewById(R.id.jifen_rv);
        await(() -> goods.getAdapter().getItemCount() == 3);
        // The balance is 270 while the detail below lists +300 and +20 (320 in total), so the 50
        // difference is the spending made above, which the detail omits.
        assertEquals("270", text(points, R.id.tv_jifen));
        assertEquals("双肩背包", text(rowOf(goods, 1), R.id.goods_name));
        click(rowOf(goods, 1), R.id.item_rl);
        Intent det = shadowOf(points).getNextStartedActivity();
        assertEquals(ShopDetActivity.class.getName(), det.getComponent().getClassName());
        // The second goods row opens ShopDetActivity with goods id 2.
        assertEquals(2, det.getIntExtra("shop_gid", 0));

        click(points, R.id.btn_mingxi);
        assertEquals(DetailActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
        click(points, R.id.btn_guize);
        assertEquals(RuleActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());

        // The ranking tab shows the user's own points and hospitals above a three-row list, where
        // this user is second with 270.
        click(points, R.id.btn_paiming);
        RecyclerView rank = points.findViewById(R.id.rank_rv);
        await(() -> rank.getAdapter().getItemCount() == 3);
        assertEquals("270", text(points, R.id.my_jifen));
        assertEquals("广州市第一人民医院 天河区中医院", text(points, R.id.my_yiyuan));
        assertEquals("李娜", text(rowOf(rank, 0), R.id.my_name));
        assertEquals("王晓明", text(rowOf(rank, 1), R.id.my_name));
        assertEquals("270", text(rowOf(rank, 1), R.id.item_jifen));

        DetailActivity detail = start(DetailActivity.class);
        RecyclerView history = detail.findViewById(R.id.detail_rv);
        await(() -> history.getAdapter().getItemCount() > 0);
        // Exactly two entries are listed once any have loaded, so the spending does not appear.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("分享文章", text(rowOf(history, 0), R.id.tv_shuoming));
        assertEquals("+20", text(rowOf(history, 0), R.id.tv_fenshu));
        assertEquals("+300", text(rowOf(history, 1), R.id.tv_fenshu));

        RuleActivity rule = start(RuleActivity.class);
        // The rule screen loads a page from the base URL, and the page is fetched with a plain
        // stream to confirm it contains the rules title.
        String url = shadowOf((WebView) rule.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(rule.getString(R.string.base_url) + "api/index/rule", url);
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("积分规则"));

        // more goods than a page: back on the shop, each is listed once and a tap opens its own
        List<Map<String, Object>> all = AppCase.<Map<String, List<Map<String, Object>>>>backend("S").get("goods");
        // Copies of the first goods record with ids 4, 5 and 6 raise the backend list to six.
        for (int id = 4; id <= 6; id++) {
            Map<String, Object> more = new HashMap<>(all.get(0));
            more.put("id", id);
            all.add(more);
        }
        // Pausing and resuming makes the shop reload. If the reload appended rows instead of
        // replacing them, the count would pass six and the wait would not succeed.
        shop.pause().resume();
        await(() -> rowOf(goods, 0) != null && goods.getAdapter().getItemCount() == 6);
        click(rowOf(goods, 5), R.id.item_rl);
        // The sixth row opening id 6 shows that rows map to their own goods after the reload.
        assertEquals(6, shadowOf(points).getNextStartedActivity().getIntExtra("shop_gid", 0));
    }
}
