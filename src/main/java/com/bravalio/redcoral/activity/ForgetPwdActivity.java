/*
 * Handles password recovery in two steps. First the phone number in the account field is checked
 * and an SMS code is requested. A 60-second countdown then blocks further requests. Next, the
 * stored phone and the typed code are sent; a server code of 200 opens NewPwdActivity and closes
 * this screen. The two steps share mPhone, so the code must be requested before the next step can
 * pass its empty-phone check.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.ForgetPwdApi;
import com.bravalio.redcoral.api.SendCodeApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.ForgetPwdModle;
import com.bravalio.redcoral.modle.SendCodeModle;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.StringUtils;
import com.bravalio.redcoral.utils.ToastUtils;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    /**
     * This is true while a code may be requested. It turns false only after a successful send and
     * turns true again when the countdown ends.
     */
    private boolean isGetCode = true;
    /**
     * mPhone is read only on a get-code tap, so btn_next sends the number from the latest get-code
     * tap, not the field's current text.
     */
    private String mPhone, mCode;

    @Override
    protected int setLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void statusBarColor() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.btn_back, R.id.btn_get_code, R.id.btn_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_get_code:
                // During the countdown the tap does nothing and shows no message.
                if (isGetCode) {
                    // The assignment happens before validation, so mPhone keeps the text from the
                    // latest tap even when the number is rejected.
                    mPhone = account.getText().toString().trim();
                    if (StringUtils.isPhoneNumber(mPhone)) {
                        getCodeNet(mPhone);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
                break;
            case R.id.btn_next:
                mCode = etCode.getText().toString().trim();
                // mPhone is empty if get-code was never tapped or if the field was blank when it
                // was tapped.
                if (TextUtils.isEmpty(mPhone)){
                    ToastUtils.show("手机不能为空");
                }else if (TextUtils.isEmpty(mCode)){
                    ToastUtils.show("验证码不能为空");
                } else {
                    getPwdNet();
                }
                break;
            default:
                break;
        }
    }

    private void getPwdNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(ForgetPwdApi.class)
                .getPwd(mPhone,mCode)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<ForgetPwdModle>() {
                    @Override
                    protected void onSuccess(ForgetPwdModle modle) {
                        dismissProgressDialo();
                        // A reply that arrives through onSuccess can still carry a non-200 code.
                        // In that case the server's message is shown and the user stays on this
                        // screen.
                        if (modle.getCode() == 200){
                            Intent i = new Intent(ForgetPwdActivity.this,NewPwdActivity.class);
                            startActivity(i);
                            finish();
                        }else{
                            ToastUtils.show(modle.getMessage());
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }

    private void getCodeNet(String phone) {
        showProgressDialo("");
        BaseApi.getRetrofit().create(SendCodeApi.class)
                .sendCode(phone, "login")
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<SendCodeModle>() {
                    @Override
                    protected void onSuccess(SendCodeModle modle) {
                        dismissProgressDialo();
                        LogUtils.d(modle.getData());
                        // The gate closes only here, on success. After onError it stays open, so a
                        // new code can be requested at once.
                        isGetCode = false;
                        // The timer runs 60000 ms and calls onTick about every 1000 ms. Each tick
                        // rewrites the button label with the remaining time.
                        CountDownTimer timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                btnGetCode.setText(StringUtils.formatCodeTime(millisUntilFinished) + "秒后可点击");
                            }

                            @Override
                            public void onFinish() {
                                // The label is restored before the gate reopens, so the button
                                // reads as available when taps start working again.
                                btnGetCode.setText("获取验证码");
                                isGetCode = true;
                            }
                        };
                        timer.start();
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }
}
