/*
 * Profile screen that fills name, hospital, avatar, points and two counts from the server, and
 * opens other screens from a row of buttons. initView reads the stored login id and token.
 * onResume and pull-to-refresh both call getInfoNet, which writes the response into the views and
 * keeps it in dataBean for the profile button. The contact button builds a popup. Its confirm
 * button opens the dialer with a fixed number, and its cancel button closes it.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.ShareUtils;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.CollectionActivity;
import com.bravalio.redcoral.activity.CuoTiActivity;
import com.bravalio.redcoral.activity.IntegralActivity;
import com.bravalio.redcoral.activity.NoticeActivity;
import com.bravalio.redcoral.activity.PersonalInfoActivity;
import com.bravalio.redcoral.activity.RecordActivity;
import com.bravalio.redcoral.activity.SettingActivity;
import com.bravalio.redcoral.activity.ShareActivity;
import com.bravalio.redcoral.api.MyInfoApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.MyInfoModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yiyuan)
    TextView tvYiYuan;
    @BindView(R.id.tv_jifen)
    TextView tvJiFen;
    @BindView(R.id.tv_changci)
    TextView tvChangCi;
    @BindView(R.id.tv_ti)
    TextView tvTi;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;

    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;

    /**
     * Holds only the most recently built popup, which the popup's listener dismisses.
     */
    private CommonPopupWindow popupWindow;

    private TextView phone_cancel;
    private TextView phone_sure;
    /**
     * Last loaded profile; it is null until a request succeeds and is handed whole to
     * PersonalInfoActivity.
     */
    private MyInfoModle.DataBean dataBean;

    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(getContext());
        // Falls back to 0 and "" when nothing is stored; the request is sent with them anyway.
        u_id = (int) preferencesUtils.getData("login_u_id", 0);
        token = (String) preferencesUtils.getData("login_token", "");
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        // Fetching here rather than in initView reloads the profile every time the fragment
        // resumes.
        super.onResume();
        getInfoNet();
    }

    private void getInfoNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(MyInfoApi.class).infoNet(u_id, token)
                .compose(BaseRxSchedulers.<MyInfoModle>compose())
                .subscribe(new BaseObserver<MyInfoModle>() {
                    @Override
                    protected void onSuccess(MyInfoModle modle) {
                        dismissProgressDialo();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        dataBean = modle.getData();
                        tvName.setText(dataBean.getNickname());
                        tvYiYuan.setText(dataBean.getHospital());
                        // The avatar path from the response is appended to a fixed prefix, and the
                        // same full string is also saved below.
                        GlideUtils.roundImg(getContext(), "http://app.example" + dataBean.getHeadimgurl(), ivHead);
                        // Constructed only for its effect with the context; the instance itself is
                        // not kept.
                        new ShareUtils(getContext());
                        // Stores the full avatar address under "my_head", so any code reading that
                        // key gets the same image shown here.
                        ShareUtils.putStringData("my_head", "http://app.example" + dataBean.getHeadimgurl());
                        tvJiFen.setText("积分：" + dataBean.getIntegral());
                        // Counts are shown with a fixed suffix; an amount of 3 becomes "3场".
                        tvChangCi.setText(dataBean.getAmount() + "场");
                        tvTi.setText(dataBean.getNotest() + "题");
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * A single handler serves nine buttons and tells them apart by view id. Seven buttons open a
     * screen directly. btn_lianxi shows the popup, and btn_go passes the profile along.
     */
    @OnClick({R.id.btn_tixing, R.id.btn_set, R.id.btn_duihuan, R.id.btn_jilu, R.id.btn_cuoti, R.id.btn_shoucang,
            R.id.btn_fenxiang, R.id.btn_lianxi, R.id.btn_go})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tixing:
                startActivity(new Intent(getContext(), NoticeActivity.class));
                break;
            case R.id.btn_set:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.btn_duihuan:
                startActivity(new Intent(getContext(), IntegralActivity.class));
                break;
            case R.id.btn_jilu:
                startActivity(new Intent(getContext(), RecordActivity.class));
                break;
            case R.id.btn_cuoti:
                startActivity(new Intent(getContext(), CuoTiActivity.class));
                break;
            case R.id.btn_shoucang:
                startActivity(new Intent(getContext(), CollectionActivity.class));
                break;
            case R.id.btn_fenxiang:
                startActivity(new Intent(getContext(), ShareActivity.class));
                break;
            case R.id.btn_lianxi:
                creatPopu();
                break;
            case R.id.btn_go:
                Intent intent = new Intent(getContext(), PersonalInfoActivity.class);
                // dataBean is null here if no profile request has succeeded yet.
                intent.putExtra("my_info", dataBean);
                startActivity(intent);
                break;
        }
    }

    private void creatPopu() {
        // A new popup is built on each tap, and the field is overwritten so the listener dismisses
        // the current one.
        popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.dialog_phone)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5F)
                .setViewOnclickListener(new MyPopuOnclickListener())
                .setOutsideTouchable(true)
                .create();
        // The button's window is only the anchor for showAtLocation. Gravity.CENTER with zero
        // offsets places the popup in the middle rather than next to the button.
        popupWindow.showAtLocation(getActivity().findViewById(R.id.btn_lianxi), Gravity.CENTER, 0, 0);
    }

    /**
     * Plays both roles for the popup. As ViewInterface it receives the inflated popup view and
     * wires its buttons, and as OnClickListener it handles their taps.
     */
    private class MyPopuOnclickListener implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        @Override
        public void getChildView(View view, int layoutResId) {
            // Both buttons get this same object as their listener, so onClick separates them by
            // id.
            phone_cancel = view.findViewById(R.id.phone_cancel);
            phone_sure = view.findViewById(R.id.phone_sure);
            phone_cancel.setOnClickListener(this);
            phone_sure.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.phone_cancel:
                    popupWindow.dismiss();
                    break;
                case R.id.phone_sure:
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:5550123");
                    intent.setData(data);
                    startActivity(intent);
                    popupWindow.dismiss();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Same request as onResume, which also stops the spinner when it finishes.
        getInfoNet();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }
}
