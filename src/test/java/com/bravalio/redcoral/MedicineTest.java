/*
 * Walks the medicine tab and the screens it opens, using the app's own Retrofit interfaces and the
 * test backend's live data. Column tabs filter the entry list, and entries open news lists, video
 * lists, a web article and a video player. The video screen's keep button toggles a record in the
 * backend. Sharing through WeChat adds a points entry, while a QQ share that does not complete
 * adds none. An empty column list on refresh must produce a toast.
 */
package com.bravalio.redcoral;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.activity.NewsActivity;
import com.bravalio.redcoral.activity.VideoActivity;
import com.bravalio.redcoral.activity.VideoItemActivity;
import com.bravalio.redcoral.activity.WebActivity;
import com.bravalio.redcoral.api.IntegralinfoApi;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.fragment.MedicineFragment;
import com.bravalio.redcoral.modle.IntegralinfoModle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MedicineTest extends AppCase {

    /**
     * Reads the points history straight from the backend through the app's Retrofit interface,
     * blocking on the first emission, so the test can count entries earned by sharing.
     */
    private static List<IntegralinfoModle.DataBean> history() {
        return BaseApi.getRetrofit().create(IntegralinfoApi.class).intergraList(1, 1, "tok-1").blockingFirst().getData();
    }

    @Test
    public void columnsOpenNewsAndVideosThatAreKeptAndShared() {
        loggedIn();
        // Granted before the activity starts so that any storage permission check in the screens
        // below passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_aman);
        RecyclerView tabs = main.findViewById(R.id.recycler_tab);
        RecyclerView entries = main.findViewById(R.id.recycler);
        await(() -> entries.getAdapter() != null);
        // Three columns. The second filters the list down to one entry, and the third opens a
        // video list rather than filtering.
        assertEquals(3, tabs.getAdapter().getItemCount());
        assertEquals("学术前沿", text(rowOf(entries, 1), R.id.tv_title));
        click(rowOf(entries, 0), R.id.item_data);
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        // The first entry opens NewsActivity with news id 11, and that intent is reused below to
        // start the news list.
        assertEquals(11, news.getIntExtra("news_id", 0));
        click(rowOf(tabs, 1), R.id.item_tab);
        assertEquals(1, entries.getAdapter().getItemCount());
        assertEquals("政策法规", text(rowOf(entries, 0), R.id.tv_title));
        click(rowOf(tabs, 2), R.id.item_tab);
        Intent videoItems = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoItemActivity.class.getName(), videoItems.getComponent().getClassName());

        // Robolectric only records started intents, so each next screen is started by hand from
        // the recorded intent.
        NewsActivity list = start(NewsActivity.class, news);
        RecyclerView newsRv = list.findViewById(R.id.news_rv);
        await(() -> newsRv.getAdapter().getItemCount() == 5);
        // Fetching row 4, the last of the first five, must trigger a further load that brings the
        // count to six.
        rowOf(newsRv, 4);
        await(() -> newsRv.getAdapter().getItemCount() == 6);
        assertEquals("康心宁片新规格上市", text(rowOf(newsRv, 5), R.id.text_title));
        click(rowOf(newsRv, 0), R.id.item_ll);
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(6, web.getIntExtra("web_id", 0));
        // The web_url extra carries HTML content for this news item rather than an address.
        assertEquals("<p>产品知识考试将于本月底进行。</p>", web.getStringExtra("web_url"));

        VideoItemActivity items = start(VideoItemActivity.class, videoItems);
        RecyclerView itemRv = items.findViewById(R.id.video_rv);
        assertEquals("拜访技巧培训", text(rowOf(itemRv, 1), R.id.item_v_name));
        click(rowOf(itemRv, 0), R.id.item_video);
        Intent detail = shadowOf(items).getNextStartedActivity();
        assertEquals(31, detail.getIntExtra("video_id", 0));

        VideoActivity video = start(VideoActivity.class, detail);
        RecyclerView videoRv = video.findViewById(R.id.video_rv);
        await(() -> videoRv.getAdapter().getItemCount() == 2);
        assertEquals("康心宁片临床案例", text(rowOf(videoRv, 1), R.id.video_name));
        JzvdStd player = rowOf(videoRv, 0).findViewById(R.id.videoplayer);
        player.startButton.performClick();
        // Starting playback raises a dialog whose positive button must be accepted before the
        // player prepares the first video's URL.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://server.example/video/v1.mp4", JZMediaManager.getCurrentUrl());
        assertEquals(Jzvd.CURRENT_STATE_PREPARING, player.currentState);

        ImageView collect = video.findViewById(R.id.btn_collect);
        click(video, R.id.btn_collect);
        awaitToast("收藏成功");
        assertEquals(R.drawable.sc_selet, shadowOf(collect.getDrawable()).getCreatedFromResId());
        // This is the backend's live list, which is why the same reference is empty after the keep
        // is removed.
        List<Map<String, Object>> keeps = backend("keeps");
        // The kept record carries the video id 31 that opened this screen.
        assertEquals(31L, ((Number) keeps.get(0).get("a_id")).longValue());
        click(video, R.id.btn_collect);
        awaitToast("取消收藏成功");
        assertTrue(keeps.isEmpty());

        // a share that QQ does not complete earns nothing
        int before = history().size();
        click(video, R.id.btn_share);
        // QQ is expected to fail here, so the toast reports failure and the history size stays the
        // same.
        click(popup(), R.id.btn_qq);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals(before, history().size());
        click(video, R.id.btn_share);
        click(popup(), R.id.btn_wechat);
        // The WeChat share adds exactly one history entry, which appears first with the share
        // name.
        await(() -> history().size() == before + 1);
        assertEquals("分享视频", history().get(0).getName());

        // no columns on a refresh: the tab says so
        AppCase.<Map<String, List<?>>>backend("S").get("columns").clear();
        // onRefresh is called directly on the MedicineFragment so that it reloads against the
        // emptied column list.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MedicineFragment) {
                ((MedicineFragment) tab).onRefresh();
            }
        }
        awaitToast("暂无数据");
    }
}
