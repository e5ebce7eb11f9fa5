/*
 * Covers the profile tab and the screens it opens, seeding and checking data through the test
 * backend. One exam is submitted first, so the exam and wrong-answer counts shown are known. The
 * contact popup must dial only on confirm. Notices list and open their detail, and sharing the app
 * through QQ fails. The second test keeps an article from its web page and a video through the
 * API, then checks that the favourites screen lists one of each.
 */
package com.bravalio.redcoral;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.bravalio.redcoral.activity.CollectionActivity;
import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.activity.NoticeActivity;
import com.bravalio.redcoral.activity.NoticeInfoActivity;
import com.bravalio.redcoral.activity.ShareActivity;
import com.bravalio.redcoral.activity.WebActivity;
import com.bravalio.redcoral.api.KeepApi;
import com.bravalio.redcoral.api.MytestApi;
import com.bravalio.redcoral.baseUrl.BaseApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppCase {

    @Test
    public void profileShowsTheBackendsNumbersContactDialsAndNoticesOpen() {
        // one exam with 2 of 5 answers right: one record, three wrong answers
        BaseApi.getRetrofit().create(MytestApi.class).myTest(1, "tok-1", 1, "1,2,3,4,5", "1:1,2:2,3:1").blockingFirst();
        // The login state is seeded after the exam is submitted and before MainActivity starts, so
        // the profile loads with both in place.
        loggedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        // The nickname appearing marks the profile request as answered, so the other fields can be
        // checked.
        await(() -> text(main, R.id.tv_name).equals("王晓明"));
        assertEquals("广州市第一人民医院 天河区中医院", text(main, R.id.tv_yiyuan));
        assertEquals("积分：320", text(main, R.id.tv_jifen));
        assertEquals("1场", text(main, R.id.tv_changci));
        assertEquals("3题", text(main, R.id.tv_ti));

        // contact tapped by mistake: cancel dials nothing; then the dial
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.btn_lianxi);
        // The popup reference is taken before cancel so that its dismissal can be checked
        // afterwards.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup(), R.id.phone_cancel);
        assertFalse(popup.isShowing());
        // Starts recorded before the tap were cleared above, so a null here means cancel dialed
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.btn_lianxi);
        click(popup(), R.id.phone_sure);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());

        click(main, R.id.btn_tixing);
        // The notice screen is started by hand from the intent the profile recorded.
        NoticeActivity notices = start(NoticeActivity.class, awaitStarted(main));
        RecyclerView rv = notices.findViewById(R.id.notice_rv);
        // Counting laid-out children waits until both notice rows are actually bound, not just
        // present in the adapter.
        await(() -> rv.getChildCount() == 2);
        assertEquals("积分商城上新,欢迎兑换。", text(rowOf(rv, 1), R.id.tv_content));
        click(rowOf(rv, 0), R.id.item_rl);
        Intent info = awaitStarted(notices);
        NoticeInfoActivity one = start(NoticeInfoActivity.class, info);
        // The first row opens the detail screen, which shows the full notice text.
        assertEquals("本月底进行产品知识考试,请提前复习。", text(one, R.id.tv_content));

        // share the app: QQ is not on this device, so the share fails
        click(main, R.id.btn_fenxiang);
        ShareActivity share = start(ShareActivity.class, awaitStarted(main));
        click(share, R.id.btn_qq);
        awaitToast("分享失败");
    }

    @Test
    public void keptArticleAndVideoAreListedInFavourites() {
        loggedIn();
        Context app = RuntimeEnvironment.getApplication();
        // WebActivity is opened directly with title, id 2 and an address on the app's base URL,
        // and its menu icon keeps the article.
        WebActivity article = start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("web_title", "安神颗粒进入地区采购目录")
                .putExtra("web_url", app.getString(R.string.base_url) + "api/web/article?id=2").putExtra("web_id", 2));
        click(article, R.id.base_menu_iv);
        awaitToast("收藏成功");
        // A second keep made straight through the API must also succeed, and the favourites video
        // tab later lists one entry.
        assertEquals("收藏成功", BaseApi.getRetrofit().create(KeepApi.class).keep(32, 1, "tok-1", 2).blockingFirst().getMsg());

        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        click(main, R.id.btn_shoucang);
        CollectionActivity kept = start(CollectionActivity.class, awaitStarted(main));
        RecyclerView articles = kept.findViewById(R.id.wenzhang_rv);
        await(() -> articles.getAdapter().getItemCount() == 1);
        assertEquals("安神颗粒进入地区采购目录", text(rowOf(articles, 0), R.id.text_title));
        click(rowOf(articles, 0), R.id.item_ll);
        // Tapping the kept article reopens WebActivity, whose title view shows the kept title.
        assertEquals("安神颗粒进入地区采购目录", text(start(WebActivity.class, awaitStarted(kept)), R.id.base_tv));

        // Switching to the video tab loads a separate list into collect_video_rv.
        click(kept, R.id.btn_video);
        RecyclerView videos = kept.findViewById(R.id.collect_video_rv);
        await(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("拜访技巧培训", text(rowOf(videos, 0), R.id.item_v_name));
    }
}
