/*
 * Password login screen. initView reads the stored login flag and skips straight to MainActivity
 * when it is set. Otherwise OnClick dispatches taps: it toggles password visibility, opens the
 * register, code-login or forgot-password screens, or submits the form. A submit with both fields
 * filled calls the login API. On code 200 the first returned user is saved to preferences, the
 * chat-server login and push alias are started, and MainActivity replaces this screen.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.ShareUtils;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.LogInApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.LoginModle;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.btn_see)
    ImageView btnSee;
    /**
     * Tracks whether the password is shown in plain text; it starts false to match the masked
     * field.
     */
    private boolean showPassword = false;
    /**
     * Created in initView, so it exists before any click or network callback uses it.
     */
    private SharedPreferencesUtils preferencesUtils;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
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
        // "is_login" is written true only after a successful login; when nothing is stored, the
        // false default keeps the user on this screen.
        boolean is_tag = (Boolean) preferencesUtils.getData("is_login", false);
        if (is_tag) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes this screen, so pressing back from MainActivity does not return to
            // login.
            finish();
        }
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.btn_see, R.id.btn_register, R.id.btn_code_login, R.id.btn_forget_pwd, R.id.btn_login})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_see://查看密码
                // Each branch swaps the eye icon and the transformation, moves the cursor to the
                // end of the text and flips the flag, so two taps restore the masked state.
                if (showPassword) {
                    btnSee.setImageResource(R.drawable.iv_eye);
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd.setSelection(pwd.getText().toString().length());
                    showPassword = !showPassword;
                } else {
                    btnSee.setImageResource(R.drawable.iv_eye_t);
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd.setSelection(pwd.getText().toString().length());
                    showPassword = !showPassword;
                }
                break;
            case R.id.btn_register://注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_code_login://验证码登录
                startActivity(new Intent(this, LoginCodeActivity.class));
                // Unlike register and forgot-password, switching to code login closes this screen;
                // LoginCodeActivity does the same when switching back, so only one login screen
                // stays open.
                finish();
                break;
            case R.id.btn_forget_pwd://忘记密码
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.btn_login://登录
                // Both inputs are trimmed, so a field of only spaces counts as empty; the account
                // is checked first, so at most one toast appears.
                String mAccount = account.getText().toString().trim();
                String mPwd = pwd.getText().toString().trim();
                if (TextUtils.isEmpty(mAccount)) {
                    ToastUtils.show("请输入账号");
                } else if (TextUtils.isEmpty(mPwd)) {
                    ToastUtils.show("请输入密码");
                } else {
                    showProgressDialo("登录中...");
                    // The third argument is a fixed literal sent with every password login.
                    BaseApi.getRetrofit().create(LogInApi.class).login(mAccount, mPwd, "ispwd")
                            .compose(BaseRxSchedulers.<LoginModle>compose()).subscribe(new BaseObserver<LoginModle>() {
                        @Override
                        protected void onSuccess(LoginModle modle) {
                            // The dialog is dismissed in both onSuccess and onError, so it never
                            // stays up after a reply.
                            dismissProgressDialo();
                            // Any code other than 200 shows the server's message and leaves the
                            // user here with nothing stored.
                            if (modle.getCode() == 200) {
                                // Only the first entry of the returned data list is read.
                                LoginModle.DataBean loginModle = modle.getData().get(0);
                                preferencesUtils.putData("login_u_id", loginModle.getId());
                                preferencesUtils.putData("login_token", loginModle.getToken());
                                preferencesUtils.putData("login_headimgurl", loginModle.getHeadimgurl());
                                preferencesUtils.putData("login_name", loginModle.getNickname());
                                preferencesUtils.putData("login_phone", loginModle.getPhone());
                                preferencesUtils.putData("is_login", true);
                                ShareUtils shareUtils = new ShareUtils(LoginActivity.this);
                                // The avatar path from the server is appended to a fixed host to
                                // form the full icon URL, which is kept under "my_head" through
                                // ShareUtils, a helper separate from preferencesUtils.
                                String iconPathStr = "http://redcoral.example" + loginModle.getHeadimgurl();
                                shareUtils.putStringData("my_head" , iconPathStr);
                                //获取环信账号和密码
                                String emName = loginModle.getH_username();
                                String emPassword = loginModle.getH_password();
                                // Only the chat user name is stored; the chat password is passed
                                // straight to loginEM.
                                preferencesUtils.putData("em_name", emName);
                                preferencesUtils.putData("em_one", true);
                                //登录环信
                                loginEM(emName, emPassword);
                                //极光推送
                                if (JPushInterface.isPushStopped(LoginActivity.this)) {
                                    // If push was stopped earlier, it is resumed before the alias
                                    // is set.
                                    JPushInterface.resumePush(LoginActivity.this);
                                }
                                // The alias is the fixed prefix plus the user id, so id 57 gives
                                // "hsh57"; 0 is passed as the JPush sequence number.
                                JPushInterface.setAlias(LoginActivity.this, 0, "hsh" + loginModle.getId());
                                // loginEM returns at once, so this navigation does not wait for
                                // the chat login, and a chat failure does not stop it.
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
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
                break;
        }
    }

    /**
     * 登录环信服务器
     */
    private void loginEM(String username, String password) {
        // On success the client's groups and conversations are loaded into memory; onProgress is
        // ignored, and an error is only logged, with no retry.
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
