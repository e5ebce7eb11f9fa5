/*
 * Checks the home tab after login: both banners, the product grid, the column tabs with their news
 * and video lists, the contact button, and a second pull to refresh. Each tap is checked by
 * reading the intent the main screen asked to start, which Robolectric records instead of
 * launching.
 */
package com.bravalio.redcoral;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravalio.redcoral.activity.ExamActivity;
import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.activity.WebActivity;
import com.bravalio.redcoral.fragment.HomeFragment;
import com.bravalio.redcoral.fragment.NewsFragment;
import com.bravalio.redcoral.fragment.VideoItemFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppCase {

    private static ViewPager banner(MainActivity main, int id) {
        // The Banner's first child is taken as its ViewPager, whose adapter holds one page per
        // image.
        return (ViewPager) ((Banner) main.findViewById(id)).getChildAt(0);
    }

    /** Taps the banner's image at position. */
    private static void tapBanner(MainActivity main, int id, int position) {
        // Instantiates the page at position and clicks its view directly, without scrolling the
        // pager to it.
        ViewPager vp = banner(main, id);
        ((View) vp.getAdapter().instantiateItem(vp, position)).performClick();
    }

    @Test
    public void homeShowsBannersProductsAndColumnsThatOpenTheirScreens() {
        loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.home_rv);
        ViewPager columns = main.findViewById(R.id.main_vp);
        // The parts of the screen fill in from separate replies, so the wait covers the grid, the
        // columns pager and both banners having adapters.
        await(() -> grid.getAdapter() != null && columns.getAdapter() != null
                && banner(main, R.id.top_banner).getAdapter() != null && banner(main, R.id.button_banner).getAdapter() != null);

        // The top banner has two pages; tapping page 1 opens WebActivity with its title and an
        // article URL ending in id 7.
        assertEquals(2, banner(main, R.id.top_banner).getAdapter().getCount());
        tapBanner(main, R.id.top_banner, 1);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("冠心病防治指南解读", web.getStringExtra("web_title"));
        assertTrue(web.getStringExtra("web_url").endsWith("/api/web/article?id=7"));
        tapBanner(main, R.id.button_banner, 0);
        assertEquals("药品集中采购政策更新", shadowOf(main).getNextStartedActivity().getStringExtra("web_title"));

        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("康心宁片", text(rowOf(grid, 0), R.id.exam_name));
        // Tapping row 1's button opens ExamActivity with that product's id, 2, and its title.
        click(rowOf(grid, 1), R.id.btn_item);
        Intent exam = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(2, exam.getIntExtra("drug_id", 0));
        assertEquals("安神颗粒", exam.getStringExtra("drug_title"));

        TabLayout tabs = main.findViewById(R.id.main_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("行业新闻", tabs.getTabAt(1).getText().toString());
        // The news column is taken from the pager's adapter at position 0 and waited on until it
        // has a view.
        NewsFragment news = (NewsFragment) ((FragmentStatePagerAdapter) columns.getAdapter()).getItem(0);
        await(() -> news.getView() != null);
        RecyclerView articles = news.getView().findViewById(R.id.news_rv);
        await(() -> articles.getAdapter().getItemCount() == 5);
        // Laying the list out down to row 4 reaches the end of the first 5 articles, after which
        // more rows arrive; laying it out again from row 0 shows all 7.
        rowOf(articles, 4);
        await(() -> articles.getAdapter().getItemCount() > 5);
        rowOf(articles, 0);
        assertEquals(7, articles.getAdapter().getItemCount());
        assertEquals("康心宁片新规格上市", text(rowOf(articles, 6), R.id.text_title));
        // Row 6 is article id 1, and tapping it passes that id and an article URL ending in it.
        click(rowOf(articles, 6), R.id.item_ll);
        web = shadowOf(main).getNextStartedActivity();
        assertEquals(1, web.getIntExtra("web_id", 0));
        assertTrue(web.getStringExtra("web_url").endsWith("/api/web/article?id=1"));

        // Switching the pager to position 2 lets the video column be created before it is read.
        columns.setCurrentItem(2);
        VideoItemFragment videos = (VideoItemFragment) ((FragmentStatePagerAdapter) columns.getAdapter()).getItem(2);
        await(() -> videos.getView() != null);
        RecyclerView videoRv = videos.getView().findViewById(R.id.video_item_rv);
        await(() -> videoRv.getAdapter().getItemCount() == 3);
        assertEquals("首次拜访要点", text(rowOf(videoRv, 2), R.id.video_name));

        click(main, R.id.main_contact);
        // The contact button starts a dial intent for the tel: URI only after a reply, so the test
        // waits for it.
        Intent dial = awaitStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        // a second pull to refresh reloads banners and products but does not add the column tabs again
        SwipeRefreshLayout refresh = main.findViewById(R.id.swiperefresh);
        // The old grid adapter is kept so the wait can tell a fresh one from it. The refreshing
        // flag is set by hand because onRefresh is called directly and not by a pull gesture.
        RecyclerView.Adapter before = grid.getAdapter();
        refresh.setRefreshing(true);
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_frame)).onRefresh();
        await(() -> grid.getAdapter() != before && !refresh.isRefreshing());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, tabs.getTabCount());
    }
}
