/*
 * Builds a swipeable review of an answered exam from the "see_data" extra. The whole answer object
 * goes to one SeeAnsResultFragment per entry in its list, and each fragment is also given its own
 * index. The pager opens at the "see_id" index.
 */
package com.bravalio.redcoral.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.AnswerVpAdapter;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.fragment.SeeAnsResultFragment;
import com.bravalio.redcoral.modle.AnswerinfoModle;

import java.util.ArrayList;
import java.util.List;

/**
 * Review of an answered exam: one SeeAnsResultFragment per question, opening at "see_id".
 */
public class SeeAnsResultActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.see_vp)
    ViewPager seeVp;

    @Override
    protected int setLayout() {
        return R.layout.activity_see_ans_result;
    }

    @Override
    protected void initView() {
        baseTv.setText("答题解析");
    }

    @Override
    protected void getData() {
        // The extra must be present and must be an AnswerinfoModle.DataBean. The length of its
        // list sets the number of pages.
        AnswerinfoModle.DataBean data = (AnswerinfoModle.DataBean) getIntent().getSerializableExtra("see_data");
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            Bundle bundle = new Bundle();
            // Every fragment receives the same whole object, and ANS_ID carries i, so page i is
            // paired with list entry i.
            bundle.putSerializable(SeeAnsResultFragment.SEE_ANS_DATA, data);
            bundle.putInt(SeeAnsResultFragment.ANS_ID, i);
            Fragment fragment = new SeeAnsResultFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        seeVp.setAdapter(new AnswerVpAdapter(getSupportFragmentManager(), fragments));
        // Without "see_id" the review opens on page 0. ViewPager clamps an index past the last
        // page to the last page.
        seeVp.setCurrentItem(getIntent().getIntExtra("see_id", 0));
    }

    @OnClick(R.id.base_back)
    public void OnClick() {
        finish();
    }
}
