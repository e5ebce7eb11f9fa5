package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.LeiBieAdapter;
import com.bravalio.redcoral.api.DrugIndexApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.DrugIndexModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one drug's exam paper details. The chosen category (tvLeibie) and level (typeStr) decide
 * which paper's info is shown and which paper id btn_gou passes on.
 */
public class ExamActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ti_number)
    TextView tvTiNumber;
    @BindView(R.id.tv_biaozhun)
    TextView tvBiaoZhun;
    @BindView(R.id.tv_guize)
    TextView tvGuiZe;
    @BindView(R.id.tv_leibie)
    TextView tvLeibie;
    @BindView(R.id.btn_xinshou)
    TextView btnXinShou;
    @BindView(R.id.btn_shuxi)
    TextView btnShuXi;
    @BindView(R.id.btn_nengshou)
    TextView btnNengShou;
    private String token;
    private int u_id, drug_id;
    private CommonPopupWindow popupWindow;
    private SharedPreferencesUtils preferencesUtils;
    private List<DrugIndexModle.DataBean> dataBeans;
    private List<DrugIndexModle.DataBean.ProblemsBean> problemsBeans;
    /**
     * Compared with problem names in setData. It is set from the first problem when data loads,
     * and then by the level buttons and category picks.
     */
    private String typeStr = "";
    /**
     * Both are 0 until setData finds a problem with info, and setData sets them back to 0 before
     * each match, so they hold the paper of the current category and level only.
     */
    private int shijuan_id, ans_time;

    @Override
    protected int setLayout() {
        return R.layout.activity_exam;
    }

    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(this);
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
    }

    @Override
    protected void statusBarColor() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected void getData() {
        Intent i = getIntent();
        // drug_id is 0 when the extra is absent.
        drug_id = i.getIntExtra("drug_id", 0);
        String drug_title = i.getStringExtra("drug_title");
        tvTitle.setText(drug_title);
        String name = (String) SharedPreferencesUtils.getData("login_name", "");
        tvName.setText(name);
        // The stored head image value is appended to the host prefix, so it must be a path
        // relative to that host.
        String headImg = "http://app.example" + SharedPreferencesUtils.getData("login_headimgurl", "");
        GlideUtils.roundImg(this, headImg, ivHead);
        postIndexNet();
    }

    private void postIndexNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(DrugIndexApi.class)
                .drugIndex(u_id, token, drug_id)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DrugIndexModle>() {
                    @Override
                    protected void onSuccess(DrugIndexModle modle) {
                        dismissProgressDialo();
                        // The defaults below are the first category and its first problem. A
                        // reply without categories leaves the page without a paper.
                        dataBeans = modle.getData();
                        if (dataBeans == null || dataBeans.size() == 0) {
                            ToastUtils.show("暂无该套试题");
                            return;
                        }
                        tvLeibie.setText(dataBeans.get(0).getPname());
                        if (dataBeans.get(0).getProblems().size() > 0) {
                            typeStr = dataBeans.get(0).getProblems().get(0).getProblemname();
                        }
                        // Runs after tvLeibie and typeStr are set, because setData matches on
                        // exactly those two values.
                        setData();
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Fills the paper labels for the category whose pname equals tvLeibie's text and the problem
     * whose name equals typeStr. If nothing matches, the labels keep their previous values, and
     * shijuan_id and ans_time are 0.
     */
    private void setData() {
        // exam data has not been loaded yet
        if (dataBeans == null) {
            return;
        }
        shijuan_id = 0;
        ans_time = 0;
        for (int i = 0;i<dataBeans.size();i++){
            // Matching is on the displayed text, so tvLeibie must hold an exact pname.
            if (tvLeibie.getText().toString().equals(dataBeans.get(i).getPname())){
               problemsBeans =  dataBeans.get(i).getProblems();
                for (int j = 0;j<problemsBeans.size();j++){
                    if (typeStr.equals(problemsBeans.get(j).getProblemname())){
                        DrugIndexModle.DataBean.ProblemsBean.InfoBean infoBean = problemsBeans.get(j).getInfo();
                        // A matched problem with null info has no paper yet. The toast is shown
                        // and the previous paper's labels stay in place.
                        if (infoBean==null){
                            ToastUtils.show("暂无该套试题");
                        }else {
                            tvTime.setText(infoBean.getKstime()+"分钟");
                            tvTiNumber.setText(infoBean.getNumber()+"题");
                            // For example, full 100 and pass 60 give "满分100,60分 合格".
                            tvBiaoZhun.setText("满分"+infoBean.getFull()+","+infoBean.getPass()+"分 合格");
                            tvGuiZe.setText("每题"+infoBean.getSingle()+"分,提交试卷时计算分数");
                            shijuan_id = infoBean.getId();
                            // ans_time holds the same kstime value shown in minutes above.
                            ans_time = infoBean.getKstime();
                        }
                    }
                }
            }
        }
    }

    /**
     * Each level button sets typeStr, gives itself white text on the filled background and the
     * other two red text on the outline background, then refreshes through setData.
     */
    @OnClick({R.id.btn_back, R.id.btn_xia, R.id.btn_shuxi, R.id.btn_nengshou, R.id.btn_xinshou, R.id.btn_gou})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_xia:
                creatLeibiePopu();
                break;
            case R.id.btn_shuxi:
                // These level strings must equal the server's problem names exactly, or setData
                // finds no match.
                typeStr = "熟练";
                btnShuXi.setTextColor(Color.parseColor("#ffffff"));
                btnShuXi.setBackgroundResource(R.drawable.red_yuan_jiao_bg);
                btnXinShou.setTextColor(Color.parseColor("#D80C24"));
                btnXinShou.setBackgroundResource(R.drawable.red_exam_bg);
                btnNengShou.setTextColor(Color.parseColor("#D80C24"));
                btnNengShou.setBackgroundResource(R.drawable.red_exam_bg);
                setData();
                break;
            case R.id.btn_nengshou:
                typeStr = "能手";
                btnNengShou.setTextColor(Color.parseColor("#ffffff"));
                btnNengShou.setBackgroundResource(R.drawable.red_yuan_jiao_bg);
                btnShuXi.setTextColor(Color.parseColor("#D80C24"));
                btnShuXi.setBackgroundResource(R.drawable.red_exam_bg);
                btnXinShou.setTextColor(Color.parseColor("#D80C24"));
                btnXinShou.setBackgroundResource(R.drawable.red_exam_bg);
                setData();
                break;
            case R.id.btn_xinshou:
                typeStr = "新手";
                btnXinShou.setTextColor(Color.parseColor("#ffffff"));
                btnXinShou.setBackgroundResource(R.drawable.red_yuan_jiao_bg);
                btnShuXi.setTextColor(Color.parseColor("#D80C24"));
                btnShuXi.setBackgroundResource(R.drawable.red_exam_bg);
                btnNengShou.setTextColor(Color.parseColor("#D80C24"));
                btnNengShou.setBackgroundResource(R.drawable.red_exam_bg);
                setData();
                break;
            case R.id.btn_gou:
                // No paper matches the chosen category and level.
                if (shijuan_id == 0) {
                    ToastUtils.show("暂无该套试题");
                    break;
                }
                Intent i = new Intent(ExamActivity.this, AnswerActivity.class);
                i.putExtra("answer_id", shijuan_id);
                i.putExtra("answer_time", ans_time);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Lists the category names in a bottom popup. Before data loads it does nothing.
     */
    private void creatLeibiePopu() {
        // categories are only known once the exam data has loaded
        if (dataBeans == null) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_leibie)
                .setWidthAndHeight(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new LeiBieViewInterface())
                .create();
        popupWindow.showAtLocation(findViewById(R.id.btn_xia), Gravity.BOTTOM, 0, 0);
    }

    private class LeiBieViewInterface implements CommonPopupWindow.ViewInterface {
        private LeiBieAdapter adapter;
        private RecyclerView leibie_rv;
        private List<String> list;

        /**
         * Rebuilds the name list from dataBeans each time the popup view is created, so the
         * positions line up with dataBeans.
         */
        @Override
        public void getChildView(View view, int i) {
            leibie_rv = view.findViewById(R.id.leibie_rv);
            leibie_rv.setLayoutManager(new LinearLayoutManager(ExamActivity.this));
            list = new ArrayList<>();
            for (int j = 0; j < dataBeans.size(); j++) {
                list.add(dataBeans.get(j).getPname());
            }
            adapter = new LeiBieAdapter(list);
            leibie_rv.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a category resets the level to 新手, with the same styling as
                    // btn_xinshou, so setData looks up that category's 新手 paper.
                    tvLeibie.setText(LeiBieViewInterface.this.adapter.getData().get(position));
                    popupWindow.dismiss();
                    typeStr = "新手";
                    btnXinShou.setTextColor(Color.parseColor("#ffffff"));
                    btnXinShou.setBackgroundResource(R.drawable.red_yuan_jiao_bg);
                    btnShuXi.setTextColor(Color.parseColor("#D80C24"));
                    btnShuXi.setBackgroundResource(R.drawable.red_exam_bg);
                    btnNengShou.setTextColor(Color.parseColor("#D80C24"));
                    btnNengShou.setBackgroundResource(R.drawable.red_exam_bg);
                    setData();
                }
            });
        }
    }

}
