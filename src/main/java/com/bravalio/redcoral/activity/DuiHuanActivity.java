/*
 * Shows a titled exchange screen with three exits. Back and continue just close it, while the
 * other button opens the integral screen and then finishes this one so it is not left underneath.
 * getData is empty, so the screen loads nothing.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseActivity;

/**
 * 兑换页面
 */
public class DuiHuanActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;

    @Override
    protected int setLayout() {
        return R.layout.activity_duihuan;
    }

    @Override
    protected void initView() {
        baseTv.setText("兑换");
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.base_back, R.id.btn_fanhui, R.id.btn_jixu})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_fanhui:
                startActivity(new Intent(DuiHuanActivity.this,IntegralActivity.class));
                finish();
                break;
            case R.id.btn_jixu:
                finish();
                break;
        }
    }
}
