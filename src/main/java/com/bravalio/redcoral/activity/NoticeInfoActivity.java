/*
 * Shows the text of one notice, read from the launching intent, under a fixed title, with a back
 * view that closes the screen.
 */
package com.bravalio.redcoral.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseActivity;

public class NoticeInfoActivity extends BaseActivity {
    /**
     * Intent extra key shared with NoticeActivity, which writes the content under it.
     */
    public static final String NOTICE_INFO = "notice_info";
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initView() {
        baseTv.setText("通知详情");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_notice_info;
    }

    @Override
    protected void getData() {
        // getStringExtra yields null when the extra is absent.
        String content = getIntent().getStringExtra(NOTICE_INFO);
        tvContent.setText(content);
    }

    @OnClick(R.id.base_back)
    public void OnClick(){
        finish();
    }
}
