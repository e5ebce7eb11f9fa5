/*
 * Shows one answered question from a stored result: the question, the four options, the analysis,
 * and markers for the correct option and, when different, the user's choice. initView reads a
 * serialized result and an index from the arguments and picks that question from the result's
 * list. setData then fills in the text views. Options are numbered 1 to 4 for A to D; setTbg marks
 * the correct one and setFbg the wrong pick.
 */
package com.bravalio.redcoral.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.modle.AnswerinfoModle;

public class SeeAnsResultFragment extends BaseFragment {
    /**
     * Argument key for the serialized AnswerinfoModle.DataBean holding every question of the
     * result.
     */
    public static final String SEE_ANS_DATA = "see_ans_data";
    /**
     * Argument key for the zero-based index into that result's question list.
     */
    public static final String ANS_ID = "ans_res_id";
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_option_a)
    TextView tvOptionA;
    @BindView(R.id.tv_option_b)
    TextView tvOptionB;
    @BindView(R.id.tv_option_c)
    TextView tvOptionC;
    @BindView(R.id.tv_option_d)
    TextView tvOptionD;
    @BindView(R.id.tv_jiexi)
    TextView tvJieXi;
    private AnswerinfoModle.DataBean dataBean;
    private int ansID;
    private AnswerinfoModle.DataBean.ListBean listBean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_see_ans;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        dataBean = (AnswerinfoModle.DataBean) arguments.getSerializable(SEE_ANS_DATA);
        ansID = arguments.getInt(ANS_ID);
        // The index must be within the list; an out-of-range value throws
        // IndexOutOfBoundsException.
        listBean = dataBean.getList().get(ansID);
        setData();
    }

    private void setData() {
        tvTimu.setText(listBean.getTname());
        tvOptionA.setText(listBean.getOption_a());
        tvOptionB.setText(listBean.getOption_b());
        tvOptionC.setText(listBean.getOption_c());
        tvOptionD.setText(listBean.getOption_d());
        tvJieXi.setText(listBean.getAnalysis());
        int option_true = listBean.getOption_true();
        // The user's choice arrives as a string and is parsed here; non-numeric text throws
        // NumberFormatException.
        int myanswer = Integer.valueOf(listBean.getMyoption());
        // For example, correct 2 and chosen 2 marks only B, while correct 2 and chosen 4 marks B
        // as right and D as wrong.
        if (option_true == myanswer) {
            setTbg(option_true);
        } else {
            setTbg(option_true);
            setFbg(myanswer);
        }
    }

    /**
     * Clears the letter on the chosen option's marker and shows the wrong-answer drawable instead;
     * values outside 1 to 4 change nothing.
     */
    private void setFbg(int myanswer) {
        switch (myanswer) {
            case 1:
                tvA.setText("");
                tvA.setBackgroundResource(R.drawable.iv_ans_f);
                break;
            case 2:
                tvB.setText("");
                tvB.setBackgroundResource(R.drawable.iv_ans_f);
                break;
            case 3:
                tvC.setText("");
                tvC.setBackgroundResource(R.drawable.iv_ans_f);
                break;
            case 4:
                tvD.setText("");
                tvD.setBackgroundResource(R.drawable.iv_ans_f);
                break;
        }
    }

    /**
     * Uses the same 1 to 4 mapping as setFbg but with the correct-answer drawable.
     */
    private void setTbg(int option_true) {
        switch (option_true) {
            case 1:
                tvA.setText("");
                tvA.setBackgroundResource(R.drawable.iv_g_t);
                break;
            case 2:
                tvB.setText("");
                tvB.setBackgroundResource(R.drawable.iv_g_t);
                break;
            case 3:
                tvC.setText("");
                tvC.setBackgroundResource(R.drawable.iv_g_t);
                break;
            case 4:
                tvD.setText("");
                tvD.setBackgroundResource(R.drawable.iv_g_t);
                break;
        }
    }
}
