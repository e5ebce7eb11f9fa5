/*
 * Walks an exam from start to finish: the paper chooser in ExamActivity, answering in
 * AnswerActivity, the backend's score in AnswerResultActivity, and the per-question review in
 * SeeAnsResultActivity. Along the way it checks that a refused reply leaves nothing to start and
 * that the answer card colours answered cells. It also checks that a destroyed sheet's timer
 * neither prompts nor submits, and that a sheet whose time runs out submits itself.
 */
package com.bravalio.redcoral;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravalio.redcoral.activity.AnswerActivity;
import com.bravalio.redcoral.activity.AnswerResultActivity;
import com.bravalio.redcoral.activity.ExamActivity;
import com.bravalio.redcoral.activity.SeeAnsResultActivity;
import com.bravalio.redcoral.adapter.AnswerVpAdapter;
import com.bravalio.redcoral.modle.MytestModle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ExamTest extends AppCase {

    /** The view of the pager's current page. */
    private static View page(Activity activity, int pagerId) {
        // Returns the view of the fragment that the pager's AnswerVpAdapter holds at the current
        // item; that fragment must already have a view.
        ViewPager vp = activity.findViewById(pagerId);
        return ((AnswerVpAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answeredPaperIsScoredByTheBackendAndReviewedPerQuestion() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("drug_id", 1).putExtra("drug_title", "康心宁片");
        // a refused reply (no login) leaves the page without a paper to start
        ExamActivity refused = start(ExamActivity.class, open);
        awaitToast("暂无该套试题");
        click(refused, R.id.btn_gou);
        assertNull(shadowOf(refused).getNextStartedActivity());

        loggedIn();
        ExamActivity exam = start(ExamActivity.class, open);
        // After login, the screen fills in the first category with 5 questions once the reply
        // arrives.
        await(() -> "产品知识".equals(text(exam, R.id.tv_leibie)));
        assertEquals("5题", text(exam, R.id.tv_ti_number));
        click(exam, R.id.btn_xia);
        // Picking row 1 in the category popup switches the category shown.
        click(rowOf(popup().findViewById(R.id.leibie_rv), 1), R.id.item_lb_name);
        assertEquals("临床应用", text(exam, R.id.tv_leibie));
        // The btn_nengshou level has no paper in this category, so the toast shows and btn_gou
        // starts nothing.
        click(exam, R.id.btn_nengshou);
        assertEquals("暂无该套试题", ShadowToast.getTextOfLatestToast());
        click(exam, R.id.btn_gou);
        assertNull(shadowOf(exam).getNextStartedActivity());
        // The btn_xinshou level has a paper, and its intent carries paper id 4 and time 10.
        click(exam, R.id.btn_xinshou);
        click(exam, R.id.btn_gou);
        Intent next = shadowOf(exam).getNextStartedActivity();
        assertEquals(4, next.getIntExtra("answer_id", 0));
        assertEquals(10, next.getIntExtra("answer_time", 0));

        // The controller is kept so this sheet can be paused, stopped and destroyed later.
        ActivityController<AnswerActivity> sheet = Robolectric.buildActivity(AnswerActivity.class, next).setup();
        AnswerActivity answer = sheet.get();
        await(() -> "5".equals(text(answer, R.id.tv_all)));
        // Question 1 is answered A, question 2 A and question 3 C, moving on with btn_hou, so
        // tv_id ends at 3.
        click(page(answer, R.id.answer_vp), R.id.btn_a);
        click(answer, R.id.btn_hou);
        click(page(answer, R.id.answer_vp), R.id.btn_a);
        click(answer, R.id.btn_hou);
        click(page(answer, R.id.answer_vp), R.id.btn_c);
        assertEquals("3", text(answer, R.id.tv_id));
        click(answer, R.id.btn_all_ti);
        for (int i = 0; i < 5; i++) {
            // On the answer card, cells for the three answered questions have white text and the
            // two open ones grey.
            assertEquals(i < 3 ? Color.WHITE : Color.parseColor("#848180"),
                    ((TextView) rowOf(popup().findViewById(R.id.all_rv), i).findViewById(R.id.item_ti)).getCurrentTextColor());
        }
        // a cell reused for an open question shows it open
        RecyclerView grid = popup().findViewById(R.id.all_rv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> cells = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        // Binding one holder to answered cell 0 and then to open cell 4 checks that the colour is
        // set back on reuse and does not stay white.
        RecyclerView.ViewHolder cell = cells.createViewHolder(grid, 0);
        cells.bindViewHolder(cell, 0);
        cells.bindViewHolder(cell, 4);
        assertEquals(Color.parseColor("#848180"), ((TextView) cell.itemView.findViewById(R.id.item_ti)).getCurrentTextColor());
        // Tapping cell 4 jumps the sheet to question 5.
        click(rowOf(popup().findViewById(R.id.all_rv), 4), R.id.item_rl);
        assertEquals("5", text(answer, R.id.tv_id));
        click(answer, R.id.base_menu_tv);
        // Confirming the submit popup sends the answers, and the next started intent carries the
        // backend's result under "answer_result".
        click(popup(), R.id.tijiao_ok);
        next = awaitStarted(answer);
        MytestModle.DataBean result = (MytestModle.DataBean) next.getSerializableExtra("answer_result");
        // questions 1-5 are right with A, B, C, D, A: A, A, C, -, - scores 2 of 5
        assertEquals("40", result.getSum());
        // the handed-in sheet goes away: its timer shows no 3-minute prompt (whose 交卷 would submit again)
        sheet.pause().stop().destroy();
        // Ten minutes of main-looper time would fire any timer the destroyed sheet left running;
        // neither the continue prompt nor the end toast may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertNull(popup().findViewById(R.id.popu_jixu));
        assertNotEquals("答题结束", ShadowToast.getTextOfLatestToast());
        // a sheet whose time runs out hands in what is answered
        AnswerActivity late = Robolectric.buildActivity(AnswerActivity.class, answer.getIntent()).setup().get();
        await(() -> "5".equals(text(late, R.id.tv_all)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("0", ((MytestModle.DataBean) awaitStarted(late).getSerializableExtra("answer_result")).getSum());

        // The result screen is opened with the first submission's intent: 2 of 5 right, which is
        // shown as a fail.
        AnswerResultActivity done = start(AnswerResultActivity.class, next);
        assertEquals("2/5", text(done, R.id.tv_zhengqueliang));
        assertEquals("不合格", text(done, R.id.tv_hege));
        click(done, R.id.btn_chakan);
        // The review popup appears only after a reply, so the test waits for a popup that contains
        // result_rv.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && popup().findViewById(R.id.result_rv) != null);
        // Five questions minus two right leaves 3 wrong.
        assertEquals("错误3", text(popup(), R.id.result_tv_f));
        // Tapping review row 1 passes index 1 as "see_id", which the review pager opens on
        // question 2.
        click(rowOf(popup().findViewById(R.id.result_rv), 1), R.id.item_rl);
        next = shadowOf(done).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("see_id", 0));

        SeeAnsResultActivity see = start(SeeAnsResultActivity.class, next);
        View q2 = page(see, R.id.see_vp);
        assertEquals("康心宁片的常用剂量是?", text(q2, R.id.tv_timu));
        assertEquals("", text(q2, R.id.tv_a));
        assertEquals("", text(q2, R.id.tv_b));
        assertEquals("C", text(q2, R.id.tv_c));
    }
}
