/*
 * Shows one wrong-answer record passed in by intent: the question, four options and the
 * explanation, with a mark on the correct option and, when they differ, a second mark on the
 * user's chosen option. The title's menu icon becomes a delete button. Its request sends the
 * stored user id and token, read in initView, plus the record id taken in getData. On code 200 the
 * screen closes and a PushEvent is posted on the default EventBus. Clicks reach OnClick through
 * Butter Knife's @OnClick binding.
 */
package com.bravalio.redcoral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.DeltiMyTestApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.event.PushEvent;
import com.bravalio.redcoral.modle.CuoTiModle;
import com.bravalio.redcoral.modle.DeltiMyTestModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SeeAnsInfoActivity extends BaseActivity {


    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.base_menu_iv)
    ImageView baseMenuIv;
    @BindView(R.id.timu)
    TextView timu;
    @BindView(R.id.option_a)
    TextView optionA;
    @BindView(R.id.option_b)
    TextView optionB;
    @BindView(R.id.option_c)
    TextView optionC;
    @BindView(R.id.option_d)
    TextView optionD;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.jiexi)
    TextView jiexi;
    /**
     * u_id and token come from preferences in initView, defaulting to 0 and ""; id comes from the
     * intent record in getData. deleteTi sends all three, so both hooks must have run before the
     * delete icon is tapped.
     */
    private int u_id;
    private String token;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private int id;
    private CuoTiModle.DataBean.SubBean subBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_ans_info;
    }

    @Override
    protected void initView() {
        baseTv.setText("错题详情");
        baseMenuIv.setVisibility(View.VISIBLE);
        baseMenuIv.setImageResource(R.drawable.iv_delete);
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
    }

    @Override
    protected void getData() {
        // Callers must put a CuoTiModle.DataBean.SubBean under "cuoti_info"; every following line
        // reads from it.
        subBean = (CuoTiModle.DataBean.SubBean) getIntent().getSerializableExtra("cuoti_info");
        id = subBean.getId();
        timu.setText(subBean.getTname());
        optionA.setText(subBean.getOption_a());
        optionB.setText(subBean.getOption_b());
        optionC.setText(subBean.getOption_c());
        optionD.setText(subBean.getOption_d());
        jiexi.setText(subBean.getAnalysis());
        //判断显示正误
        int f = Integer.valueOf(subBean.getMyoption());
        int t = subBean.getOption_true();
        // Example: t = 2 and f = 4 marks tvB as correct and tvD as wrong. With t = f = 3 only tvC
        // is marked, since setFbg would otherwise overwrite the correct mark on the same view.
        if (t == f) {
            setTbg(t);
        } else {
            setTbg(t);
            setFbg(f);
        }
    }


    @OnClick({R.id.base_back, R.id.base_menu_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.base_menu_iv:
                deleteTi();
                break;
        }
    }

    private void deleteTi() {
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        showProgressDialo("");
        BaseApi.getRetrofit().create(DeltiMyTestApi.class)
                .delti(u_id, token, id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DeltiMyTestModle>() {
                    @Override
                    protected void onSuccess(DeltiMyTestModle deltiMyTestModle) {
                        dismissProgressDialo();
                        // The server message is shown for any code, but only 200 closes the
                        // screen. finish() does not return from this method, so the PushEvent is
                        // still posted after it.
                        ToastUtils.show(deltiMyTestModle.getMessage());
                        if (deltiMyTestModle.getCode() == 200) {
                            finish();
                            EventBus.getDefault().post(new PushEvent());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        dismissProgressDialo();
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * Clears the letter text of the view for option ans_f (1 = tvA through 4 = tvD) and gives it
     * the iv_ans_f background; any other value changes nothing.
     */
    private void setFbg(int ans_f) {
        switch (ans_f) {
            case 1:
                tvA.setText("");
                tvA.setBackgroundResource(R.drawable.iv_ans_f);
                break;
            case 2:
                tvB.setText("");
                tvB.setBackgroundResource(R.drawable.iv_ans_f);
                break;
            case 3:
                tvC.setText("");
                tvC.setBackgroundResource(R.drawable.iv_ans_f);
                break;
            case 4:
                tvD.setText("");
                tvD.setBackgroundResource(R.drawable.iv_ans_f);
                break;
        }
    }

    /**
     * Same mapping as setFbg but with the iv_g_t background. getData always calls it, so the
     * correct option is marked whenever option_true is 1 to 4.
     */
    private void setTbg(int ans_t) {
        switch (ans_t) {
            case 1:
                tvA.setText("");
                tvA.setBackgroundResource(R.drawable.iv_g_t);
                break;
            case 2:
                tvB.setText("");
                tvB.setBackgroundResource(R.drawable.iv_g_t);
                break;
            case 3:
                tvC.setText("");
                tvC.setBackgroundResource(R.drawable.iv_g_t);
                break;
            case 4:
                tvD.setText("");
                tvD.setBackgroundResource(R.drawable.iv_g_t);
                break;
        }
    }


}
