/*
 * Shows the result of one finished test, taken from the launching Intent, together with the
 * signed-in user's name and avatar read from shared preferences. On request it fetches the
 * per-question answer details from the server and shows them as a grid in a bottom popup. getData
 * reads the Intent extra and the stored login values before calling setData, so setData relies on
 * those fields already being set. infoData is assigned only in the network success callback and is
 * then read by the popup's view setup. Tapping an item in the grid opens SeeAnsResultActivity with
 * the whole fetched detail object and the tapped position.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.ResultTiAdapter;
import com.bravalio.redcoral.api.AnswerinfoApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.AnswerinfoModle;
import com.bravalio.redcoral.modle.MytestModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.StringUtils;
import com.bravalio.redcoral.utils.ToastUtils;
import com.bravalio.redcoral.view.RoundProgressView;

import java.util.List;

public class AnswerResultActivity extends BaseActivity {
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.round_view)
    RoundProgressView progressView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_chanpin)
    TextView tvChanPin;
    @BindView(R.id.tv_leibie)
    TextView tvLeiBie;
    @BindView(R.id.tv_nandu)
    TextView tvNanDu;
    @BindView(R.id.tv_zhengqueliang)
    TextView tvZQL;
    @BindView(R.id.tv_hege)
    TextView tvHege;
    private MytestModle.DataBean dataBean;
    private int[] colorArray = {Color.parseColor("#d41d34"), Color.parseColor("#ef8996")};
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token, name, headPath;
    private CommonPopupWindow popuAll;
    private AnswerinfoModle.DataBean infoData;

    @Override
    protected void initView() {
        baseTv.setText("考试成绩");
    }

    @Override
    protected void getData() {
        // The "answer_result" extra must be a MytestModle.DataBean; setData and postResultInfo
        // dereference it without a null check.
        dataBean = (MytestModle.DataBean) getIntent().getSerializableExtra("answer_result");
        preferencesUtils = new SharedPreferencesUtils(this);
        // When no login has been stored, 0 and empty strings are used; u_id and token are later
        // sent with the detail request.
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        name = (String) SharedPreferencesUtils.getData("login_name", "");
        headPath = (String) SharedPreferencesUtils.getData("login_headimgurl", "");
        setData();
        progressView.setColorArray(colorArray);
        progressView.setCircleWidth(6);

    }

    private void setData() {
        // The stored avatar path is appended to a fixed host prefix, so it is expected to be a
        // relative path.
        GlideUtils.roundImg(this, "http://server.example" + headPath, ivHead);
        tvName.setText(name);
        tvTime.setText(StringUtils.formatSecoundTime(dataBean.getUse_time()));
        tvChanPin.setText(dataBean.getDrugname());
        tvLeiBie.setText(dataBean.getPname());
        tvNanDu.setText(dataBean.getProblemname());
        // Yes and no counts arrive as strings, and their sum is the question total; for example
        // yes "8" and no "2" display as "8/10". Integer.valueOf throws NumberFormatException on
        // non-numeric text.
        int all = Integer.valueOf(dataBean.getYes()) + Integer.valueOf(dataBean.getNo());
        tvZQL.setText(dataBean.getYes() + "/" + all);
        // The sum is drawn on the ring with animation and mapped to a rating: below 60 gives the
        // first label, 60 to 89 the second, and 90 or more the third. For example, 75 gets the
        // middle label. The three ranges cover every int, so exactly one label is set.
        int score = Integer.valueOf(dataBean.getSum());
        progressView.setProgress(score, true);
        if (score < 60) {
            tvHege.setText("不合格");
        } else if (60 <= score && score < 90) {
            tvHege.setText("合格");
        } else if (score >= 90) {
            tvHege.setText("优秀");
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_answer_result;
    }

    /**
     * One handler serves three views: base_back only closes this screen, btn_chakan loads the
     * details, and btn_back opens MainActivity and then finishes this one.
     */
    @OnClick({R.id.base_back, R.id.btn_chakan, R.id.btn_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_chakan:
                postResultInfo();
                break;
            case R.id.btn_back:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    private void postResultInfo() {
        // The dialog is shown before the request and is dismissed in both the success and error
        // callbacks.
        showProgressDialo("");
        // The test is identified by the DataBean's n_id, sent together with the stored user id and
        // token; BaseRxSchedulers.compose sets the threads the callbacks run on.
        BaseApi.getRetrofit().create(AnswerinfoApi.class).answerInfo(u_id, token, dataBean.getN_id())
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<AnswerinfoModle>() {
                    @Override
                    protected void onSuccess(AnswerinfoModle modle) {
                        dismissProgressDialo();
                        // infoData must be stored before creatAllTi, because AllViewInterface
                        // reads it while building the popup content.
                        infoData = modle.getData();
                        creatAllTi();

                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }


    private void creatAllTi() {
        // The popup is full width and content height, dims the background to half, has no
        // animation, closes on an outside touch, and gets its content from AllViewInterface.
        popuAll = new CommonPopupWindow.Builder(AnswerResultActivity.this)
                .setView(R.layout.popu_result_all)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new AllViewInterface())
                .setOutsideTouchable(true)
                .create();
        // Uses btn_chakan's window as the anchor and places the popup at the bottom.
        popuAll.showAtLocation(findViewById(R.id.btn_chakan), Gravity.BOTTOM, 0, 0);
    }

    //解析答题卡的popu
    private class AllViewInterface implements CommonPopupWindow.ViewInterface {
        private ResultTiAdapter allTiAdapter;

        @Override
        public void getChildView(View view, int layoutResId) {
            TextView tvTrue = (TextView) view.findViewById(R.id.result_tv_t);
            TextView tvFalse = (TextView) view.findViewById(R.id.result_tv_f);
            // The counts come from the info part of the fetched data, not from the DataBean passed
            // in the Intent.
            tvTrue.setText("正确" + infoData.getInfo().getYes());
            tvFalse.setText("错误" + infoData.getInfo().getNo());
            RecyclerView rvTi = (RecyclerView) view.findViewById(R.id.result_rv);
            List<AnswerinfoModle.DataBean.ListBean> list = infoData.getList();
            allTiAdapter = new ResultTiAdapter(list);
            // Five-column grid with one cell per entry of infoData's list.
            rvTi.setLayoutManager(new GridLayoutManager(AnswerResultActivity.this, 5));
            rvTi.setAdapter(allTiAdapter);
            // Only clicks on child views inside a cell reach this listener. position indexes
            // infoData's list and is passed as "see_id", along with the full infoData as
            // "see_data".
            allTiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(AnswerResultActivity.this, SeeAnsResultActivity.class);
                    intent.putExtra("see_data", infoData);
                    intent.putExtra("see_id", position);
                    startActivity(intent);
                    // The popup is dismissed after the next screen has been started.
                    popuAll.dismiss();
                }
            });
        }

    }

}
