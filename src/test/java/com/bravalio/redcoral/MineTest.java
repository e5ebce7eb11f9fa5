package com.bravalio.redcoral;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.activity.NoticeActivity;
import com.bravalio.redcoral.activity.NoticeInfoActivity;
import com.bravalio.redcoral.api.MytestApi;
import com.bravalio.redcoral.baseUrl.BaseApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppCase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheBackendsNumbersContactDialsAndNoticesOpen() {
        // one exam with 2 of 5 answers right: one record, three wrong answers
        BaseApi.getRetrofit().create(MytestApi.class).myTest(1, "tok-1", 1, "1,2,3,4,5", "1:1,2:2,3:1").blockingFirst();
        loggedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        await(() -> text(main, R.id.tv_name).equals("王晓明"));
        assertEquals("广州市第一人民医院 天河区中医院", text(main, R.id.tv_yiyuan));
        assertEquals("积分：320", text(main, R.id.tv_jifen));
        assertEquals("1场", text(main, R.id.tv_changci));
        assertEquals("3题", text(main, R.id.tv_ti));

        // contact tapped by mistake: cancel dials nothing; then the dial
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.btn_lianxi);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), R.id.phone_cancel);
        assertFalse(popup.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.btn_lianxi);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.phone_sure);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());

        click(main, R.id.btn_tixing);
        NoticeActivity notices = start(NoticeActivity.class, awaitStarted(main));
        RecyclerView rv = notices.findViewById(R.id.notice_rv);
        await(() -> rv.getChildCount() == 2);
        assertEquals("积分商城上新,欢迎兑换。", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        click(rv.getChildAt(0), R.id.item_rl);
        Intent info = awaitStarted(notices);
        NoticeInfoActivity one = start(NoticeInfoActivity.class, info);
        assertEquals("本月底进行产品知识考试,请提前复习。", text(one, R.id.tv_content));
    }
}
