/*
 * Shows one question and four options taken from the fragment arguments, and records the user's
 * choice. initView reads the argument keys defined here and loads the stored record for the
 * question id from AnswerDao. If that record is marked answered, initView highlights the saved
 * option. Each tap on an option button highlights that option, greys the other three and saves the
 * choice through AnswerDao.updateAnswer. Options are numbered 1 to 4 for A to D, both when read
 * back and when saved.
 */
package com.bravalio.redcoral.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.sqldao.AnswerBean;
import com.bravalio.redcoral.sqldao.AnswerDao;

public class AnswerFragment extends BaseFragment {

    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.tv_option_a)
    TextView tvOptionA;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_option_b)
    TextView tvOptionB;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_option_c)
    TextView tvOptionC;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_option_d)
    TextView tvOptionD;
    @BindView(R.id.tv_d)
    TextView tvD;
    /**
     * Last option picked in this fragment, from 1 to 4, or 0 until a button is tapped.
     */
    private int answer = 0;

    private String timu;
    private int timu_id;
    /**
     * Stored record for this question, loaded in initView and changed in place by each button tap
     * before it is saved.
     */
    private AnswerBean answerBean;

    //  a选项
    public static final String ANS_A = "answer_a";
    //  b选项
    public static final String ANS_B = "answer_b";
    //  c选项
    public static final String ANS_C = "answer_c";
    //  d选项
    public static final String ANS_D = "answer_d";
    //  题目
    public static final String ANS_TIMU = "answer_timu";
    //  题目id
    public static final String ANS_ID = "ans_id";

    /**
     * 初始化布局
     */
    @Override
    protected int setLayout() {
        return R.layout.fragment_answer;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        // The creator must supply a Bundle with all six keys; with no arguments the getString call
        // below throws on null. A missing ANS_ID reads as 0, and a missing text key shows as empty
        // text.
        Bundle bundle = getArguments();
        timu = bundle.getString(ANS_TIMU);
        timu_id = bundle.getInt(ANS_ID);
        String a = bundle.getString(ANS_A);
        String b = bundle.getString(ANS_B);
        String c = bundle.getString(ANS_C);
        String d = bundle.getString(ANS_D);
        tvTimu.setText(timu);
        tvOptionA.setText(a);
        tvOptionB.setText(b);
        tvOptionC.setText(c);
        tvOptionD.setText(d);
//        查询答案表
        answerBean = AnswerDao.query(timu_id);
        // The record's title is overwritten with the text shown here, so the bean passed to
        // updateAnswer on a tap carries this text.
        answerBean.setTitle(timu);
//        根据此题是否答过调整颜色
        if(answerBean.getDati()){
            int option = answerBean.getOption();
            if(option == 1){
                tvA.setTextColor(Color.parseColor("#ffffff"));
                tvA.setBackgroundResource(R.drawable.red_yuan_bg);
            }else if(option == 2){
                tvB.setTextColor(Color.parseColor("#ffffff"));
                tvB.setBackgroundResource(R.drawable.red_yuan_bg);
            }else if(option == 3){
                tvC.setTextColor(Color.parseColor("#ffffff"));
                tvC.setBackgroundResource(R.drawable.red_yuan_bg);
            }else if(option == 4){
                tvD.setTextColor(Color.parseColor("#ffffff"));
                tvD.setBackgroundResource(R.drawable.red_yuan_bg);
            }
        }
    }

    /**
     * Each case sets the tapped letter white on red and the other three grey, so exactly one
     * option looks selected. It then stores that option's number, sets the answered flag and saves
     * the record. Tapping B, for instance, saves option 2 with the flag true, which initView reads
     * back to restore the highlight.
     */
    @OnClick({R.id.btn_a,R.id.btn_b,R.id.btn_c,R.id.btn_d})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_a:
                tvA.setTextColor(Color.parseColor("#ffffff"));
                tvA.setBackgroundResource(R.drawable.red_yuan_bg);
                tvB.setTextColor(Color.parseColor("#848180"));
                tvB.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvC.setTextColor(Color.parseColor("#848180"));
                tvC.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvD.setTextColor(Color.parseColor("#848180"));
                tvD.setBackgroundResource(R.drawable.hui_yuan_bg);
                // This number uses the same scale that initView compares against: 1 for A through
                // 4 for D.
                answer = 1;
                answerBean.setOption(answer);
                answerBean.setDati(true);
                AnswerDao.updateAnswer(answerBean);
                break;
            case R.id.btn_b:
                tvA.setTextColor(Color.parseColor("#848180"));
                tvA.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvB.setTextColor(Color.parseColor("#ffffff"));
                tvB.setBackgroundResource(R.drawable.red_yuan_bg);
                tvC.setTextColor(Color.parseColor("#848180"));
                tvC.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvD.setTextColor(Color.parseColor("#848180"));
                tvD.setBackgroundResource(R.drawable.hui_yuan_bg);
                answer = 2;
                answerBean.setOption(answer);
                answerBean.setDati(true);
                AnswerDao.updateAnswer(answerBean);
                break;
            case R.id.btn_c:
                tvA.setTextColor(Color.parseColor("#848180"));
                tvA.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvB.setTextColor(Color.parseColor("#848180"));
                tvB.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvC.setTextColor(Color.parseColor("#ffffff"));
                tvC.setBackgroundResource(R.drawable.red_yuan_bg);
                tvD.setTextColor(Color.parseColor("#848180"));
                tvD.setBackgroundResource(R.drawable.hui_yuan_bg);
                answer = 3;
                answerBean.setOption(answer);
                answerBean.setDati(true);
                AnswerDao.updateAnswer(answerBean);
                break;
            case R.id.btn_d:
                tvA.setTextColor(Color.parseColor("#848180"));
                tvA.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvB.setTextColor(Color.parseColor("#848180"));
                tvB.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvC.setTextColor(Color.parseColor("#848180"));
                tvC.setBackgroundResource(R.drawable.hui_yuan_bg);
                tvD.setTextColor(Color.parseColor("#ffffff"));
                tvD.setBackgroundResource(R.drawable.red_yuan_bg);
                answer = 4;
                answerBean.setOption(answer);
                answerBean.setDati(true);
                AnswerDao.updateAnswer(answerBean);
                break;
        }
    }
}
