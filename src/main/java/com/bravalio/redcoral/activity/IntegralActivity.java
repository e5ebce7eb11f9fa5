/*
 * Hosts two fragments in one container and switches between them with two tab buttons, which also
 * swap their text colours between a dark and a grey shade. getData creates both fragments and
 * attaches only the first. setIndexSelected then hides the current fragment and shows the chosen
 * one, adding it first if needed, and records it in mIndex. The back icon finishes the activity.
 */
package com.bravalio.redcoral.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.fragment.ChangeFragment;
import com.bravalio.redcoral.fragment.RankingFragment;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.btn_duihuan)
    TextView btnDuiHuan;
    @BindView(R.id.btn_paiming)
    TextView btnPaiMing;
    /**
     * Position in mFragments of the fragment now shown; the default 0 matches the fragment
     * attached in getData.
     */
    private int mIndex;
    private Fragment[] mFragments;//碎片数组


    @Override
    protected int setLayout() {
        return  R.layout.activity_integral;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getData() {
        ChangeFragment changeFragment = new ChangeFragment();
        RankingFragment rankingFragment = new RankingFragment();
        mFragments = new Fragment[]{changeFragment,rankingFragment};
        // Only the first fragment is attached here; the setIndexSelected(0) call below returns at
        // once because mIndex already equals 0.
        getSupportFragmentManager().beginTransaction().add(R.id.intergral_fl,changeFragment).commit();
        setIndexSelected(0);
    }

    private void setIndexSelected(int index) {

        // Tapping the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (mIndex == index) {
            return;
        }

        // The second fragment is added on its first selection only; later switches just hide and
        // show, so each fragment keeps its view instead of being recreated.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏
        ft.hide(mFragments[mIndex]);
        //判断mFragments[index]是否添加
        if (!mFragments[index].isAdded()){
            //未添加
            ft.add(R.id.intergral_fl,mFragments[index]).show(mFragments[index]);
        }else {
            //已经添加
            ft.show(mFragments[index]);
        }

        ft.commit();

        mIndex = index;
    }


    @OnClick({R.id.btn_duihuan, R.id.btn_paiming, R.id.iv_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_duihuan://兑换
                btnDuiHuan.setTextColor(Color.parseColor("#231816"));
                btnPaiMing.setTextColor(Color.parseColor("#A7A8AF"));
                setIndexSelected(0);
                break;
            case R.id.btn_paiming://排名
                btnDuiHuan.setTextColor(Color.parseColor("#A7A8AF"));
                btnPaiMing.setTextColor(Color.parseColor("#231816"));
                setIndexSelected(1);
                break;
            case R.id.iv_back://返回
                finish();
                break;
        }
    }
}
