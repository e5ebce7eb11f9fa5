/*
 * Code-based login screen. Requesting a code checks the typed phone number and calls the send-code
 * API. On success it starts a 60-second countdown on the button, and further requests are ignored
 * until it ends. Login sends the phone kept from that request together with the typed code. On
 * code 200 it stores the same user data under the same keys as LoginActivity, starts the chat
 * login and push alias, and opens MainActivity.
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

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.ShareUtils;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.LoginCodeApi;
import com.bravalio.redcoral.api.SendCodeApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.LoginModle;
import com.bravalio.redcoral.modle.SendCodeModle;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.StringUtils;
import com.bravalio.redcoral.utils.ToastUtils;

public class LoginCodeActivity extends BaseActivity {
    @BindView(R.id.account)
    EditText account;

    @BindView(R.id.btn_get_code)
    TextView btnGetCode;

    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * True while a code may be requested; cleared when a code is sent and reset when the countdown
     * finishes.
     */
    private boolean isGetCode = true;
    /**
     * Set from the field on each code request, before the format check runs; login sends this
     * value, not the field's current text.
     */
    private String mPhone;
    private String mCode;
    private SharedPreferencesUtils preferencesUtils;

    @Override
    protected int setLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void statusBarColor() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(this);
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.btn_get_code, R.id.btn_login, R.id.btn_pwd_login})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code://获取验证码
                // While a countdown runs, taps on the button do nothing and show no message.
                if (isGetCode) {
                    mPhone = account.getText().toString().trim();
                    // Only a number accepted by StringUtils.isPhoneNumber triggers a request;
                    // otherwise a toast asks for a correct number.
                    if (StringUtils.isPhoneNumber(mPhone)) {
                        getCodeNet(mPhone);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
                break;
            case R.id.btn_login://登录
                mCode = etCode.getText().toString().trim();
                // If no code was ever requested, mPhone is still null; TextUtils.isEmpty treats
                // null as empty, so this toast shows.
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.show("手机号不能为空");
                } else if (TextUtils.isEmpty(mCode)) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    // The code is only checked for being non-empty here; whether it is correct is
                    // decided by the server's reply.
                    loginCodeNet();
                }
                break;
            case R.id.btn_pwd_login://密码登录
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * 验证码登录
     */
    private void loginCodeNet() {
        showProgressDialo("");
        // Sends the kept phone, the typed code and a fixed literal; a reply code of 200 is
        // required before anything is stored.
        BaseApi.getRetrofit().create(LoginCodeApi.class).loginCode(mPhone, mCode, "iscode")
                .compose(BaseRxSchedulers.<LoginModle>compose()).subscribe(new BaseObserver<LoginModle>() {
            @Override
            protected void onSuccess(LoginModle modle) {
                dismissProgressDialo();
                if (modle.getCode() == 200) {
                    LoginModle.DataBean loginModle = modle.getData().get(0);
                    preferencesUtils.putData("login_u_id", loginModle.getId());
                    preferencesUtils.putData("login_token", loginModle.getToken());
                    preferencesUtils.putData("login_headimgurl", loginModle.getHeadimgurl());
                    preferencesUtils.putData("login_name", loginModle.getNickname());
                    preferencesUtils.putData("login_phone", loginModle.getPhone());
                    preferencesUtils.putData("is_login", true);
                    ShareUtils shareUtils = new ShareUtils(LoginCodeActivity.this);
                    String iconPathStr = "http://redcoral.example" + loginModle.getHeadimgurl();
                    shareUtils.putStringData("my_head", iconPathStr);
                    //获取环信账号和密码
                    String emName = loginModle.getH_username();
                    String emPassword = loginModle.getH_password();
                    preferencesUtils.putData("em_name", emName);
                    preferencesUtils.putData("em_one", true);
                    //登录环信
                    loginEM(emName, emPassword);
                    //极光推送
                    if (JPushInterface.isPushStopped(LoginCodeActivity.this)) {
                        JPushInterface.resumePush(LoginCodeActivity.this);
                    }
                    JPushInterface.setAlias(LoginCodeActivity.this, 0, "hsh" + loginModle.getId());
                    // loginEM returns at once, so this navigation does not wait for the chat
                    // login, and a chat failure does not stop it.
                    Intent intent = new Intent(LoginCodeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A non-200 reply shows the server message and keeps the entered values, so
                    // the user can change the code and try again.
                    ToastUtils.show(modle.getMessage());
                }
            }

            @Override
            protected void onError(String e) {
                dismissProgressDialo();
                ToastUtils.show(e);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCodeNet(String mPhone) {
        showProgressDialo("");
        // Sends the phone with the fixed value "login" as the second argument.
        BaseApi.getRetrofit().create(SendCodeApi.class).sendCode(mPhone, "login")
                .compose(BaseRxSchedulers.<SendCodeModle>compose()).subscribe(new BaseObserver<SendCodeModle>() {
            @Override
            protected void onSuccess(SendCodeModle sendCodeModle) {
                dismissProgressDialo();
                LogUtils.d(sendCodeModle.getData());
                // Cleared only on success; after an error isGetCode stays true, so the user can
                // request again at once.
                isGetCode = false;
                //60秒倒计时，结束后才可再次获取
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The timer counts 60000 ms down in 1000 ms ticks, so this label is
                        // refreshed about once a second for about a minute.
                        btnGetCode.setText(StringUtils.formatCodeTime(millisUntilFinished) + "秒后可点击");
                    }

                    @Override
                    public void onFinish() {
                        // Restores the button text and allows a new request once the minute has
                        // passed.
                        btnGetCode.setText("获取验证码");
                        isGetCode = true;
                    }
                }.start();//开始
            }

            @Override
            protected void onError(String e) {
                dismissProgressDialo();
                ToastUtils.show(e);
            }
        });
    }

    /**
     * 登录环信服务器
     */
    private void loginEM(String username, String password) {
        // Same chat login as on the password screen: on success it loads groups and conversations
        // into memory, and a failure is only logged.
        EMClient.getInstance().login(username, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.d("登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.d("登录聊天服务器失败！");
            }
        });
    }
}
