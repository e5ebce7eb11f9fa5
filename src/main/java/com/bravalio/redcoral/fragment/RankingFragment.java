/*
 * Shows the user's own name, avatar, hospital and points above a ranking list loaded from the
 * points-sort endpoint. initView reads login data from shared preferences, fills in the name,
 * loads the avatar as a rounded image, and then calls postSortNet once. postSortNet shows a
 * progress dialog until the reply arrives. On success it fills in the own-ranking fields and hands
 * the rows to the adapter, replacing them on page 1 and appending them on later pages. On failure
 * it ends load-more and shows the error text in a toast.
 */
package com.bravalio.redcoral.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.RankAdapter;
import com.bravalio.redcoral.api.JfsortApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.JfsortModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment {
    @BindView(R.id.rank_rv)
    RecyclerView rankRv;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_yiyuan)
    TextView myYiYuan;
    @BindView(R.id.my_jifen)
    TextView myJiFen;
    @BindView(R.id.my_head)
    ImageView myHead;
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;
    private RankAdapter rankAdapter;
    private List<JfsortModle.DataBeanX.DataBean> list;
    /**
     * Starts at 1 and is sent with each request; onSuccess reads it to choose between replacing
     * and appending, and to decide whether to show the empty-data toast.
     */
    private int page = 1;
    @Override
    protected int setLayout() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(getContext());
        // Defaults to 0 when no user id is stored.
        u_id = (int) preferencesUtils.getData("login_u_id",0);
        token = (String) preferencesUtils.getData("login_token","");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rankRv.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        rankAdapter = new RankAdapter(list,getContext());
        rankRv.setAdapter(rankAdapter);
        myName.setText((String)preferencesUtils.getData("login_name",""));
        String url = (String) preferencesUtils.getData("login_headimgurl","");
        // The stored head-image value is joined to a fixed host prefix before GlideUtils loads it
        // into myHead as a rounded image.
        GlideUtils.roundImg(getContext(),"http://app.example"+url,myHead);
        postSortNet();
    }

    private void postSortNet() {
        // The dialog is dismissed first in both onSuccess and onError, so every completed request
        // closes it.
        showProgressDialo("");
        JfsortApi jfsortApi = BaseApi.getRetrofit().create(JfsortApi.class);
        jfsortApi.jfsort(u_id,token,page)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<JfsortModle>() {
            @Override
            protected void onSuccess(JfsortModle modle) {
                dismissProgressDialo();
                List<JfsortModle.DataBeanX.DataBean> data = modle.getData().getData();
                // Own-ranking fields are read first, when the response has them.
                if (modle.getData().getMyranking() != null) {
                    myYiYuan.setText(modle.getData().getMyranking().getHospital());
                    myJiFen.setText(modle.getData().getMyranking().getIntegral()+"");
                }
                // The data != null test in the loop condition makes a missing row list skip the
                // copy instead of throwing.
                for (int i = 0; data != null && i <data.size() ; i++) {
                    list.add(data.get(i));
                }
                // A missing or empty row list ends load-more. Only on page 1 is the user also
                // shown a toast.
                if (data == null || data.size() == 0) {
                    rankAdapter.loadMoreEnd();
                    if (page == 1) {
                        ToastUtils.show("暂无数据");
                    }
                } else {
                    if (page == 1) {
                        // The adapter is given the response list itself, not the list field that
                        // the loop above fills.
                        rankAdapter.setNewData(data);
                    } else {
                        if (data.size() > 0) {
                            rankAdapter.addData(data);
                            rankAdapter.loadMoreComplete();
                        } else {
                            rankAdapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            protected void onError(String s) {
                dismissProgressDialo();
                rankAdapter.loadMoreEnd();
                ToastUtils.show(s);
            }
        });
    }
}
