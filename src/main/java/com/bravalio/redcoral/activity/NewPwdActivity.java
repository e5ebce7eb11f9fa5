/*
 * Sends two entries to the reset-password endpoint. The click handler trims both fields and shows
 * a toast if either one is empty; otherwise it sends them through resetPwdNet. The screen closes
 * on back, or after the server answers with code 200; any other answer leaves it open and shows
 * the server's message.
 */
package com.bravalio.redcoral.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.ResetPwdApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.ResetPwdModle;
import com.bravalio.redcoral.utils.ToastUtils;

public class NewPwdActivity extends BaseActivity {


    @BindView(R.id.et_pwd_one)
    EditText account;
    @BindView(R.id.et_pwd_two)
    EditText etPwdTwo;
    /**
     * Trimmed copies of the two inputs, set just before validation and read by resetPwdNet.
     */
    private String mAccount;
    private String mPwd;

    @Override
    protected void statusBarColor() {
        //沉浸式状态栏  字体变深颜色
        ImmersionBar.with(this)
                .transparentStatusBar()  //系统状态栏透明
                .statusBarDarkFont(true)
                .init();  //初始化
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.btn_back, R.id.btn_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_ok:
                mAccount = account.getText().toString().trim();
                mPwd = etPwdTwo.getText().toString().trim();
                // The empty checks run after trimming, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(mAccount)) {
                    ToastUtils.show("账号不能为空");
                } else if (TextUtils.isEmpty(mPwd)) {
                    ToastUtils.show("密码不能为空");
                } else {
                    resetPwdNet();
                }
                break;
        }
    }

    private void resetPwdNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(ResetPwdApi.class).resetPwd(mAccount, mPwd).compose(BaseRxSchedulers.<ResetPwdModle>compose()).subscribe(new BaseObserver<ResetPwdModle>() {
            @Override
            protected void onSuccess(ResetPwdModle resetPwdModle) {
                dismissProgressDialo();
                ToastUtils.show(resetPwdModle.getMessage());
                // The server's message is shown whatever the code, and only 200 closes the screen,
                // so other answers leave the inputs in place for a retry.
                if (resetPwdModle.getCode() == 200) {
                    finish();
                }
            }

            @Override
            protected void onError(String errorMessage) {
                // A failure arrives as a message string; the screen stays open with the inputs
                // kept.
                dismissProgressDialo();
                ToastUtils.show(errorMessage);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_new_pwd;
    }
}
