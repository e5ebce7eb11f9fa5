/*
 * Opens a group chat for the id passed in the userId extra. It adds a chat fragment set up with
 * that id and at the same time requests the group list for that id from the server. The user id
 * and token sent with the request come from shared preferences under the login keys, defaulting to
 * 0 and an empty string. When the response code is 200, the returned list is stored as JSON under
 * user_list through the chat library's ShareUtils. Errors only show a toast.
 */
package com.bravalio.redcoral.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.EmGroupListModle;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.ShareUtils;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.EmGroupListApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.List;

public class EmActivity extends BaseActivity {
    private EaseChatFragment chatFragment;
    private SharedPreferencesUtils sharedPreferences;
    private int u_id;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.em_activity_chat;
    }

    @Override
    protected void initView() {
        sharedPreferences = new SharedPreferencesUtils(this);
        u_id = (int) sharedPreferences.getData("login_u_id", 0);
        token = (String) sharedPreferences.getData("login_token", "");
        String userId = getIntent().getStringExtra("userId");
        // The request starts before the fragment is added, and the fragment does not wait for it.
        // The progress dialog shown by getGroupList is dismissed in both callbacks.
        getGroupList(userId);
        chatFragment = new EaseChatFragment();
        Bundle bundle = new Bundle();
        //群聊
        bundle.putInt("chatType", 2);
        bundle.putString("userId", userId);
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void getData() {

    }

    private void getGroupList(String group_id) {
        showProgressDialo("同步数据中");
        BaseApi.getRetrofit().create(EmGroupListApi.class).groupList(u_id, token, group_id).compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<EmGroupListModle>() {
            @Override
            protected void onSuccess(EmGroupListModle emGroupListModle) {
                dismissProgressDialo();
                // Any other code closes the dialog without storing or reporting anything.
                if (emGroupListModle.getCode() == 200) {
                    List<EmGroupListModle.DataBean> data = emGroupListModle.getData();
                    ShareUtils shareUtils = new ShareUtils(EmActivity.this);
                    shareUtils.putStringData("user_list", new Gson().toJson(data));
                }
            }

            @Override
            protected void onError(String errorMsg) {
                dismissProgressDialo();
                ToastUtils.show(errorMsg);
            }
        });
    }

}
