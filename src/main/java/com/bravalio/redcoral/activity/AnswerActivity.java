/*
 * Runs a timed exam: it reads the exam id and length from the launching intent, starts a
 * countdown, then fetches the questions and builds one AnswerFragment and one blank AnswerDao row
 * per question for the ViewPager. The page field tracks the shown question. The prev/next buttons
 * and the answer-card popup move it, and the page listener keeps it and the counter text in step
 * with swipes. Answers are submitted from the submit popup, from the three-minute warning popup,
 * or when the countdown ends. Submitting reads every stored row, posts them as one string and
 * opens AnswerResultActivity with the first result. Back presses are refused while the exam runs.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.AllTiAdapter;
import com.bravalio.redcoral.adapter.AnswerVpAdapter;
import com.bravalio.redcoral.api.MytestApi;
import com.bravalio.redcoral.api.QuestionApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.fragment.AnswerFragment;
import com.bravalio.redcoral.modle.MytestModle;
import com.bravalio.redcoral.modle.QuestionModle;
import com.bravalio.redcoral.sqldao.AnswerBean;
import com.bravalio.redcoral.sqldao.AnswerDao;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.StringUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试做题页面
 */
public class AnswerActivity extends BaseActivity {

    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.base_menu_tv)
    TextView baseMenuTv;
    @BindView(R.id.answer_vp)
    ViewPager answerVp;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_id)
    TextView tvId;

    /**
     * Exam id from the "answer_id" extra, -1 when absent; it is the last argument of the question
     * request.
     */
    private int answerId;
    /**
     * Exam length in minutes from "answer_time", 0 when absent; setTime turns it into
     * milliseconds, e.g. 90 gives 5,400,000 ms.
     */
    private int ansTime;
    /**
     * Created and started in setTime and cancelled in onDestroy, so onTick and onFinish stop once
     * the screen is gone.
     */
    private CountDownTimer timer;
    /**
     * One fragment per question in dataBeanList order; pager position, list index and AnswerDao
     * row id all use the same number for a question.
     */
    private List<Fragment> fragmentList;
    /**
     * Zero-based index of the shown question; the counters display page + 1.
     */
    private int page = 0;
    /**
     * Questions of the first group in the question response.
     */
    private List<QuestionModle.DataBeanX.DataBean> dataBeanList;
    /**
     * Each popup is rebuilt every time it opens; the field keeps the latest one so its own
     * listeners can dismiss it.
     */
    private CommonPopupWindow popuTijiao, popupTime, popuAll;
    private SharedPreferencesUtils preferencesUtils;
    /**
     * u_id and token come from the stored login and are sent with both the question request and
     * the submit request.
     */
    private int u_id;
    /**
     * m_q_id and question_id are taken from the first group of the question response and sent back
     * with the answers.
     */
    private String m_q_id;
    private int question_id;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_answer;
    }

    @Override
    protected void initView() {
        // The back arrow is hidden because leaving mid-exam is blocked, and the menu text becomes
        // the submit action.
        baseBack.setVisibility(View.GONE);
        baseTv.setText("倒计时 ");
        baseMenuTv.setVisibility(View.VISIBLE);
        baseMenuTv.setText("提交");

        //删除所有答题卡数据库
        AnswerDao.deleteAll();

        //ViewPager滑动监听
        answerVp.setOnPageChangeListener(new MyOnPageChangeListener());

        //sharePreferences
        preferencesUtils = new SharedPreferencesUtils(AnswerActivity.this);
        // Falls back to 0 and an empty token when no login values are stored.
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
    }

    @Override
    protected void getData() {
        Intent intent = getIntent();
        answerId = intent.getIntExtra("answer_id", -1);
        ansTime = intent.getIntExtra("answer_time",0);
        fragmentList = new ArrayList<>();
        // The countdown starts before the question request, so loading time counts against the
        // exam.
        setTime();
        postAnswerNet();
    }

    /**
     * 考试页第一次请求网络，并填充数据
     */
    private void postAnswerNet() {
        // The progress dialog stays up until either callback dismisses it.
        showProgressDialo("");
        BaseApi.getRetrofit()
                .create(QuestionApi.class)
                .quest(u_id, token, answerId)
                .compose(BaseRxSchedulers.<QuestionModle>compose())
                .subscribe(new BaseObserver<QuestionModle>() {
                    @Override
                    protected void onSuccess(QuestionModle modle) {
                        dismissProgressDialo();
                        // Only the first group of the response is used; a missing or empty list
                        // shows a toast and closes the exam.
                        if (modle.getData() != null && modle.getData().size()>0){
                            dataBeanList = modle.getData().get(0).getData();
                            m_q_id = modle.getData().get(0).getM_q_id();
                            question_id = modle.getData().get(0).getQuestion_id();
                            for (int i = 0; i < dataBeanList.size(); i++) {
                                // The row id is the question index i, and 0 with false mark the
                                // question as unanswered. postTestNet adds 1 to this id, so index
                                // 2 is submitted as "3:".
                                AnswerDao.addAnswer(new AnswerBean(Long.valueOf(i), dataBeanList.get(i).getTname(), 0, false));
                                Fragment fragment = new AnswerFragment();
                                fragmentList.add(fragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("answer_timu", dataBeanList.get(i).getTname());
                                // ans_id carries the same index that is used as the AnswerDao row
                                // id.
                                bundle.putInt("ans_id", i);
                                bundle.putString("answer_a", dataBeanList.get(i).getOption_a());
                                bundle.putString("answer_b", dataBeanList.get(i).getOption_b());
                                bundle.putString("answer_c", dataBeanList.get(i).getOption_c());
                                bundle.putString("answer_d", dataBeanList.get(i).getOption_d());
                                fragment.setArguments(bundle);
                            }
                            // Set after the loop so the total counts every fragment; page is still
                            // 0 here, so the counter shows 1.
                            tvAll.setText("" + fragmentList.size());
                            tvId.setText("" + (page + 1));
                            // The adapter is attached only once every fragment has its arguments.
                            answerVp.setAdapter(new AnswerVpAdapter(getSupportFragmentManager(), fragmentList));
                        }else {
                            ToastUtils.show("本场考试没有数据");
                            finish();
                        }
                    }

                    @Override
                    protected void onError(String s) {
                        dismissProgressDialo();
                        ToastUtils.show(s);
                    }
                });
    }

    /**
     * 填充倒计时时间
     */
    private void setTime() {
        // Total length in milliseconds with one tick per second, e.g. 30 minutes gives 1,800,000
        // ms.
        timer = new CountDownTimer(ansTime * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = StringUtils.formatTime(millisUntilFinished);
                baseTv.setText("倒计时 " + time);
                // The remaining time is compared as text, so the warning depends on the exact
                // format StringUtils.formatTime returns.
                if (time.equals("03:00")) {
                    creatTimeTishi();
                }
            }

            @Override
            public void onFinish() {
                // The countdown has run out, so the label is pinned at zero before the forced
                // submit.
                baseTv.setText("倒计时 00:00");
                ToastUtils.show("答题结束");
                // Time is up: the answers given so far are handed in.
                postTestNet();
            }
        };
        timer.start();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.base_menu_tv, R.id.btn_qian, R.id.btn_hou, R.id.btn_all_ti})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_menu_tv:
                creatTiJiao();
                break;
            case R.id.btn_qian:
                // Stops at index 0. Otherwise page is lowered before the jump, and onPageSelected
                // then sets it to the same value.
                if (page == 0) {
                    ToastUtils.show("已经是第一题");
                } else {
                    answerVp.setCurrentItem(--page);
                }
                break;
            case R.id.btn_hou:
                // The last valid index is size - 1, e.g. with 10 questions the button stops at
                // page 9.
                if (page >= fragmentList.size() - 1) {
                    ToastUtils.show("已经最后一题");
                } else {
                    answerVp.setCurrentItem(++page);
                }
                break;
            case R.id.btn_all_ti:
                creatAllTi();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only shows this toast.
        ToastUtils.show("答题未结束不能退出");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot submit after the activity is destroyed.
        timer.cancel();
    }


    /**
     * Pop的监听类型
     */
    private class AllViewInterface implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        /**
         * Fills the answer-card popup and handles its own prev/next controls.
         */
        private AllTiAdapter allTiAdapter;

        @Override
        public void getChildView(View children, int id) {
            LinearLayout allQian = children.findViewById(R.id.all_qian);
            LinearLayout allHou = children.findViewById(R.id.all_hou);
            allQian.setOnClickListener(this);
            allHou.setOnClickListener(this);

            TextView allTvId = children.findViewById(R.id.all_tv_id);
            TextView allTvAll = children.findViewById(R.id.all_tv_all);

            // These counters show the position at the moment the popup opens and are not refreshed
            // while it stays open.
            allTvAll.setText("" + fragmentList.size());
            allTvId.setText("" + (page + 1));


            RecyclerView allRv = children.findViewById(R.id.all_rv);
            // Rows are read from AnswerDao each time the popup opens, so the five-column grid
            // reflects the answers given so far.
            List<AnswerBean> list = AnswerDao.queryAll();
            allTiAdapter = new AllTiAdapter(list);
            allRv.setLayoutManager(new GridLayoutManager(AnswerActivity.this, 5));
            allRv.setAdapter(allTiAdapter);

            allTiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Jumps the pager to the tapped cell's position; page follows through
                    // onPageSelected.
                    answerVp.setCurrentItem(position);
                    popuAll.dismiss();
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Each control closes the popup first, then moves one question, staying within
            // 0..size-1.
            switch (v.getId()) {
                case R.id.all_qian:
                    popuAll.dismiss();
                    if (page > 0) {
                        answerVp.setCurrentItem(--page);
                    }
                    break;
                case R.id.all_hou:
                    popuAll.dismiss();
                    if (page < fragmentList.size() - 1) {
                        answerVp.setCurrentItem(++page);
                    }
                    break;
            }
        }
    }

    /**
     * 倒计时提示框
     */
    private void creatTimeTishi() {
        // Outside taps are disabled, so the user must either continue or submit early.
        popupTime = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_time)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView jixu = (TextView) view.findViewById(R.id.popu_jixu);
                        jixu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupTime.dismiss();
                            }
                        });
                        TextView tijiao = (TextView) view.findViewById(R.id.popu_tijiao);
                        tijiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //提交答案并查看答案结果
                                postTestNet();
                                popupTime.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(false)
                .create();
        // Centred over the root view with id answer.
        popupTime.showAtLocation(findViewById(R.id.answer), Gravity.CENTER, 0, 0);
    }

    /**
     * 提交提示框
     */
    private void creatTiJiao() {
        // Confirm-before-submit dialog: cancel only closes it, and confirm sends the answers.
        popuTijiao = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_tijiao)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView no = (TextView) view.findViewById(R.id.tijiao_no);
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popuTijiao.dismiss();
                            }
                        });
                        TextView ok = (TextView) view.findViewById(R.id.tijiao_ok);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //提交答案并查看答案结果
                                postTestNet();
                                popuTijiao.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(false)
                .create();
        // Centred over the same root view as the warning popup.
        popuTijiao.showAtLocation(findViewById(R.id.answer), Gravity.CENTER, 0, 0);

    }

    /**
     * 考试提交
     */
    private void postTestNet() {
        // Builds "id+1:option" pairs, each followed by a comma, e.g. rows 0 and 1 give
        // "1:<option>,2:<option>," with the trailing comma kept.
        StringBuilder builder = new StringBuilder();
        List<AnswerBean> list = AnswerDao.queryAll();
        for (int i = 0; i < list.size(); i++) {
            builder.append((list.get(i).getId()+1) + ":" + list.get(i).getOption());
            builder.append(",");
        }
        String answers = builder.toString();
        LogUtils.d(answers);
        showProgressDialo("");
        // Sends the ids taken from the question response together with the answer string.
        BaseApi.getRetrofit()
                .create(MytestApi.class)
                .myTest(u_id, token, question_id, m_q_id, answers)
                .compose(BaseRxSchedulers.<MytestModle>compose())
                .subscribe(new BaseObserver<MytestModle>() {
                    @Override
                    protected void onSuccess(MytestModle modle) {
                        dismissProgressDialo();
                        // Only the first result is passed on, as the "answer_result" extra. finish
                        // keeps the exam off the back stack.
                        MytestModle.DataBean dataBean = modle.getData().get(0);
                        Intent intent = new Intent(AnswerActivity.this, AnswerResultActivity.class);
                        intent.putExtra("answer_result",dataBean);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onError(String s) {
                        dismissProgressDialo();
                        ToastUtils.show(s);
                    }
                });
    }

    /**
     * popu显示所有答题卡
     */
    private void creatAllTi() {
        // Full-width panel whose contents are filled by AllViewInterface.
        popuAll = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_all)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new AllViewInterface())
                .setOutsideTouchable(true)
                .create();
        // Anchored to the bottom, and outside taps close it.
        popuAll.showAtLocation(findViewById(R.id.answer), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 回调页码
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps page in step with swipes and with grid or button jumps, so prev/next always
            // start from the shown question.
            page = position;
            tvId.setText("" + (page + 1));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
