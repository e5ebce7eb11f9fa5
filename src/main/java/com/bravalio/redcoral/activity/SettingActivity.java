/*
 * Settings screen backed by the stored login id and token, which are read once in initView and
 * passed to every request. getData fills a four-column grid with the user's home columns. Taps
 * only flip each item's selection flag locally; the save button later sends the selected ids as
 * one comma-separated string. Feedback, save and logout each show a progress dialog and dismiss it
 * on both success and error. Only a successful logout changes local state.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.HomeSetDataAdapter;
import com.bravalio.redcoral.api.LogoutApi;
import com.bravalio.redcoral.api.MycolSetApi;
import com.bravalio.redcoral.api.MycolsApi;
import com.bravalio.redcoral.api.OpinionApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.LogoutModle;
import com.bravalio.redcoral.modle.MycolSetModle;
import com.bravalio.redcoral.modle.MycolsModle;
import com.bravalio.redcoral.modle.OpinionModle;
import com.bravalio.redcoral.utils.ActivityManage;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Settings: change password, addresses, feedback, home columns (tap toggles, save sends the chosen
 * ids) and log out.
 */
public class SettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.set_rv)
    RecyclerView setRv;

    /**
     * Read once in initView and reused by all four requests. A login saved after this screen opens
     * is not picked up.
     */
    private int uid;
    private String token;
    private HomeSetDataAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        baseTv.setText("设置");
        // The instance is created before the static getData and putData calls, and the object
        // itself is not kept.
        new SharedPreferencesUtils(this);
        // With no stored login, these defaults (0 and "") are what get sent to the server.
        uid = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        // The adapter starts empty and is filled with the server's list when getData succeeds.
        adapter = new HomeSetDataAdapter(new ArrayList<MycolSetModle.DataBean>());
        setRv.setLayoutManager(new GridLayoutManager(this, 4));
        setRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getData() {
        BaseApi.getRetrofit().create(MycolSetApi.class).myColSet(uid, token)
                .compose(BaseRxSchedulers.<MycolSetModle>compose())
                .subscribe(new BaseObserver<MycolSetModle>() {
                    @Override
                    protected void onSuccess(MycolSetModle modle) {
                        // setNewData replaces the whole list. Any selections toggled before the
                        // reply arrives are lost.
                        adapter.setNewData(modle.getData());
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * The adapter parameter is the same object as this.adapter, because that is the only adapter
     * this listener is registered on. Only the tapped cell is redrawn, and nothing is sent until
     * save is pressed.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MycolSetModle.DataBean bean = this.adapter.getData().get(position);
        bean.setSelete(!bean.getSelete());
        adapter.notifyItemChanged(position);
    }

    @OnClick({R.id.base_back, R.id.btn_update_pwd, R.id.btn_dizhi, R.id.btn_opinion, R.id.btn_save, R.id.btn_logout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_update_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.btn_dizhi:
                startActivity(new Intent(this, DiZhiActivity.class));
                break;
            case R.id.btn_opinion:
                // The text is trimmed, so input made only of spaces counts as empty: it gets a
                // prompt toast and no request.
                String opinion = etOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion)) {
                    ToastUtils.show("请输入反馈内容");
                } else {
                    postOpinion(opinion);
                }
                break;
            case R.id.btn_save:
                postCols();
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    private void postOpinion(String opinion) {
        showProgressDialo("");
        BaseApi.getRetrofit().create(OpinionApi.class).opinion(uid, token, opinion)
                .compose(BaseRxSchedulers.<OpinionModle>compose())
                .subscribe(new BaseObserver<OpinionModle>() {
                    @Override
                    protected void onSuccess(OpinionModle modle) {
                        dismissProgressDialo();
                        // The server's message is toasted on every reply. The input is cleared
                        // only on code 200, so on any other code the text stays for another try.
                        ToastUtils.show(modle.getMessage());
                        if (modle.getCode() == 200) {
                            etOpinion.setText("");
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }

    //保存首页栏目,选中的id以逗号分隔
    private void postCols() {
        StringBuilder ids = new StringBuilder();
        for (MycolSetModle.DataBean bean : adapter.getData()) {
            if (bean.getSelete()) {
                // Example: with ids 3 and 7 selected, the first append adds no comma and the
                // second adds one, giving "3,7". With nothing selected, an empty string is still
                // sent.
                ids.append(ids.length() == 0 ? "" : ",").append(bean.getId());
            }
        }
        showProgressDialo("");
        BaseApi.getRetrofit().create(MycolsApi.class).setMyCols(ids.toString(), uid, token)
                .compose(BaseRxSchedulers.<MycolsModle>compose())
                .subscribe(new BaseObserver<MycolsModle>() {
                    @Override
                    protected void onSuccess(MycolsModle modle) {
                        dismissProgressDialo();
                        ToastUtils.show(modle.getMessage());
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }

    private void logout() {
        // On error nothing local is touched, so the user stays logged in.
        showProgressDialo("");
        BaseApi.getRetrofit().create(LogoutApi.class).logout(uid, token)
                .compose(BaseRxSchedulers.<LogoutModle>compose())
                .subscribe(new BaseObserver<LogoutModle>() {
                    @Override
                    protected void onSuccess(LogoutModle modle) {
                        dismissProgressDialo();
                        // Local state is cleared only after the server accepts the logout: the
                        // login flag first, then the chat session. The true argument asks the chat
                        // SDK to unbind the push token as well. Every activity tracked by
                        // ActivityManage is then finished before the login screen opens.
                        SharedPreferencesUtils.putData("is_login", false);
                        EMClient.getInstance().logout(true);
                        ActivityManage.finishAll();
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }
}
