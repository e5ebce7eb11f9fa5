/*
 * Runs the exam-record and wrong-answer screens against the backend. Papers are submitted directly
 * through the Retrofit APIs, then RecordActivity lists one row per submission and CuoTiActivity
 * shows a row per record with wrong answers. The test then deletes a wrong answer from its detail
 * screen and checks paging when there are more records than a page. Finally it posts a PushEvent
 * to reload after the backend's wrong-answer list is cleared.
 */
package com.bravalio.redcoral;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravalio.redcoral.activity.CuoTiActivity;
import com.bravalio.redcoral.activity.RecordActivity;
import com.bravalio.redcoral.activity.SeeAnsInfoActivity;
import com.bravalio.redcoral.api.MytestApi;
import com.bravalio.redcoral.api.QuestionApi;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.event.PushEvent;
import com.bravalio.redcoral.modle.QuestionModle;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CuoTiTest extends AppCase {

    /** Submits the paper with the given answers as AnswerActivity does. */
    private static void submit(int paper, String answers) {
        // Fetches the paper as user 1 with the token that loggedIn stores and takes the first
        // entry for its ids. blockingFirst makes both calls synchronous, so the backend holds the
        // submission before any screen starts.
        QuestionModle.DataBeanX q = BaseApi.getRetrofit().create(QuestionApi.class)
                .quest(1, "tok-1", paper).blockingFirst().getData().get(0);
        BaseApi.getRetrofit().create(MytestApi.class)
                .myTest(1, "tok-1", q.getQuestion_id(), q.getM_q_id(), answers).blockingFirst();
    }

    @Test
    public void recordsListTheExamsAndAWrongAnswerCanBeDeleted() {
        loggedIn();
        start(RecordActivity.class);
        // With no submissions yet, the records screen shows the no-data toast.
        awaitToast("暂无数据");

        // The backend scores paper 1 answered this way at 20 and paper 5 at 100, so only the first
        // leaves wrong answers and the wrong-answer list gets one row.
        submit(1, "1:1,2:2,3:3,4:4,5:1,");
        submit(5, "1:2,2:2,");
        RecordActivity records = start(RecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.record_rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("安神颗粒 产品知识 新手", text(rowOf(rv, 0), R.id.tv_name));
        assertEquals("考试成绩：20", text(rowOf(rv, 0), R.id.tv_chengji));
        assertEquals("考试成绩：100", text(rowOf(rv, 1), R.id.tv_chengji));

        CuoTiActivity cuoti = start(CuoTiActivity.class);
        RecyclerView list = cuoti.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("错题：4", text(rowOf(list, 0), R.id.ti_number));
        // Tapping a row expands its nested list of wrong questions.
        click(rowOf(list, 0), R.id.item);
        RecyclerView subs = rowOf(list, 0).findViewById(R.id.item_rv);
        assertEquals(View.VISIBLE, subs.getVisibility());
        assertEquals("题号2", text(rowOf(subs, 0), R.id.tv_tihao));
        click(rowOf(subs, 0), R.id.item_rl);

        // The tap on a wrong question only records the intent to start; the test launches it by
        // hand so the detail screen can be driven.
        SeeAnsInfoActivity info = start(SeeAnsInfoActivity.class, shadowOf(cuoti).getNextStartedActivity());
        assertEquals("安神颗粒的服用方法是?", text(info, R.id.timu));
        // Clearing toasts makes sure the awaited delete toast comes from this tap and not from an
        // earlier one.
        ShadowToast.reset();
        click(info, R.id.base_menu_iv);
        awaitToast("删除成功");
        assertTrue(info.isFinishing());
        // Once the detail screen deletes and finishes, the list reloads and the record's count
        // drops from 4 to 3.
        await(() -> list.getAdapter().getItemCount() == 1 && "错题：3".equals(text(rowOf(list, 0), R.id.ti_number)));

        // more records than a page: after a tapped row the next page is added once
        for (int i = 0; i < 5; i++) {
            // Five more submissions of paper 1, each with a wrong answer, give 6 records with
            // wrong answers, one more than the 5 rows first shown.
            submit(1, "1:2,");
        }
        CuoTiActivity more = start(CuoTiActivity.class);
        RecyclerView rows = more.findViewById(R.id.recycler);
        await(() -> rows.getAdapter().getItemCount() == 5);
        click(rowOf(rows, 0), R.id.item);
        // rowOf lays the list out again on every poll, so rows loaded after the tap can appear;
        // exactly 6 afterwards shows that the next page was added only once.
        await(() -> rowOf(rows, 0) != null && rows.getAdapter().getItemCount() > 5);
        assertEquals(6, rows.getAdapter().getItemCount());

        // a reload that finds no wrong answers left empties the list
        AppCase.<List<?>>backend("wrongs").clear();
        // The event makes the wrong-answer screen reload; when it finds none, it shows the no-data
        // toast and empties its adapter.
        EventBus.getDefault().post(new PushEvent());
        awaitToast("暂无数据");
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
