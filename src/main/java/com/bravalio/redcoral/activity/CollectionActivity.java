/*
 * Hosts two fragments, WenZhangFragment and VideoFragment, in the collect_fl container and
 * switches between them by hiding the current one and showing the chosen one, so each fragment
 * keeps its state once added. mIndex records the visible fragment and is shared between getData,
 * which adds the first fragment, and setIndexSelected. The two tab buttons swap their red and grey
 * backgrounds before switching.
 */
package com.bravalio.redcoral.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.fragment.VideoFragment;
import com.bravalio.redcoral.fragment.WenZhangFragment;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.btn_wenzhang)
    TextView btnWz;
    @BindView(R.id.btn_video)
    TextView btnVideo;
    private Fragment[] mFragments;
    private int mIndex;

    @Override
    protected void initView() {
        baseTv.setText("我的收藏");
    }

    @Override
    protected void getData() {
        WenZhangFragment wenZhangFragment = new WenZhangFragment();
        VideoFragment videoFragment = new VideoFragment();
        mFragments = new Fragment[]{wenZhangFragment, videoFragment};
        // Only the first fragment is added up front. mIndex starts at 0, so the following
        // setIndexSelected(0) returns at once, and VideoFragment is added only the first time it
        // is selected.
        getSupportFragmentManager().beginTransaction().add(R.id.collect_fl, wenZhangFragment).commit();
        setIndexSelected(0);
    }

    private void setIndexSelected(int index) {
        // Reselecting the visible tab does nothing, which avoids hiding and re-showing the same
        // fragment.
        if (mIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(mFragments[mIndex]);//隐藏上个Fragment
        // The first visit adds the fragment to collect_fl, and later visits only show it. For
        // example, the first tap on video hides index 0, adds and shows index 1, and sets mIndex
        // to 1.
        if (mFragments[index].isAdded() == false) {
            ft.add(R.id.collect_fl, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }
        ft.commit();
        mIndex = index;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_collection;
    }

    @OnClick({R.id.base_back, R.id.btn_video, R.id.btn_wenzhang})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_wenzhang:
                btnWz.setBackgroundResource(R.drawable.btn_red_bg);
                btnVideo.setBackgroundResource(R.drawable.btn_hui_bg);
                setIndexSelected(0);
                break;
            case R.id.btn_video:
                btnWz.setBackgroundResource(R.drawable.btn_hui_bg);
                btnVideo.setBackgroundResource(R.drawable.btn_red_bg);
                setIndexSelected(1);
                break;
        }
    }
}
