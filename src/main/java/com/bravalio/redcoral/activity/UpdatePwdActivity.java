/*
 * Lets a logged-in user change their password. Two fields take the old and the new password, and
 * each has an eye button that toggles between masked and plain text. OK checks that both are
 * non-empty, then sends them with the stored user id and token. Every server reply is shown as a
 * toast, and the screen closes only when the reply code is 200.
 */
package com.bravalio.redcoral.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.ModifyPwdApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.ModifyPwdModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

public class UpdatePwdActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.ed_old_pwd)
    EditText edOldPwd;
    @BindView(R.id.ed_news_pwd)
    EditText edNewsPwd;
    @BindView(R.id.btn_see_old)
    ImageView btnSeeOld;
    @BindView(R.id.btn_see_new)
    ImageView btnSeeNew;


    /**
     * Loaded from saved login data in getData and sent with each change request.
     */
    private int uid;
    private String token;
    private SharedPreferencesUtils sharedPreferencesUtils;
    //true为明文，false为密文
    private boolean showOldPwd=false; //输入框答案是否可见
    private boolean showNewPwd=false; //输入框答案是否可见


    @Override
    protected int setLayout() {
        return R.layout.acrtivity_update_pwd;
    }

    @Override
    protected void initView() {
        baseTv.setText("更换密码");
    }

    @Override
    protected void getData() {
        sharedPreferencesUtils=new SharedPreferencesUtils(this);
        // Falls back to 0 and an empty token when no login data was saved.
        uid= (int) SharedPreferencesUtils.getData("login_u_id",0);
        token= (String) SharedPreferencesUtils.getData("login_token","");


    }
    @OnClick({R.id.base_back,R.id.btn_ok,R.id.btn_see_old,R.id.btn_see_new})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_ok:
                // Both inputs are trimmed, so whitespace-only entries count as empty and
                // surrounding spaces never reach the server.
                String oldpwd = edOldPwd.getText().toString().trim();
                String newsPwd = edNewsPwd.getText().toString().trim();
                // The old password is checked first, so when both are empty only its message
                // shows.
                if (TextUtils.isEmpty(oldpwd)){
                    ToastUtils.show("旧密码不能为空");
                }else if (TextUtils.isEmpty(newsPwd)){
                    ToastUtils.show("新密码不能为空");
                }else{
                  xiugaiPwd(oldpwd,newsPwd);
                }
                break;
            case R.id.btn_see_old:
                // Example: the flag starts false, so the first tap shows plain text with the
                // iv_eye_t icon, and a second tap masks the text again with iv_eye.
                if (showOldPwd) {
                    btnSeeOld.setImageResource(R.drawable.iv_eye);
                    edOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the display switch.
                    edOldPwd.setSelection(edOldPwd.getText().toString().length());//切换后将EditText光标置于末尾
                    showOldPwd=!showOldPwd;

                } else {
                    //设置EditText文本为明文
                    btnSeeOld.setImageResource(R.drawable.iv_eye_t);
                    edOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    edOldPwd.setSelection(edOldPwd.getText().toString().length());//切换后将EditText光标置于末尾;
                    showOldPwd=!showOldPwd;
                }
                break;
            case R.id.btn_see_new:
                // Same toggle for the new-password field, driven by its own flag.
                if (showNewPwd) {
                    btnSeeNew.setImageResource(R.drawable.iv_eye);
                    edNewsPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edNewsPwd.setSelection(edNewsPwd.getText().toString().length());//切换后将EditText光标置于末尾
                    showNewPwd=!showNewPwd;

                } else {
                    //设置EditText文本为明文
                    btnSeeNew.setImageResource(R.drawable.iv_eye_t);
                    edNewsPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    edNewsPwd.setSelection(edNewsPwd.getText().toString().length());//切换后将EditText光标置于末尾;
                    showNewPwd=!showNewPwd;
                }
            break;
        }
    }


    //网络请求 更改密码
    private void xiugaiPwd(String oldpwd, String newsPwd) {
        // No progress dialog is shown here; the reply message is shown as a toast on success and
        // on error.
        BaseApi.getRetrofit().create(ModifyPwdApi.class)
                .modify(uid,token,oldpwd,newsPwd)
                .compose(BaseRxSchedulers.<ModifyPwdModle>compose())
                .subscribe(new BaseObserver<ModifyPwdModle>() {
                    @Override
                    protected void onSuccess(ModifyPwdModle modle) {
                        ToastUtils.show(modle.getMessage());
                        // Any other code leaves the screen open with the server message shown, so
                        // the user can correct the input and retry.
                        if (modle.getCode()==200){
                            finish();
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
