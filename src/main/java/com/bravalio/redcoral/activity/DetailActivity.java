/*
 * Shows the user's paged list of IntegralinfoModle entries, fetched with the stored user id and
 * token. getData loads page 1 and is also the load-more callback after page is incremented. Page 1
 * replaces the adapter's data and later pages are appended. Load-more ends once a page comes back
 * empty or a request fails. Nothing resets page, so it only grows while the activity lives.
 */
package com.bravalio.redcoral.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.DetailAdapter;
import com.bravalio.redcoral.api.IntegralinfoApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.IntegralinfoModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class DetailActivity extends BaseActivity {


    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.detail_rv)
    RecyclerView detailRv;

    private SharedPreferencesUtils sharedPreferencesUtils;
    private String token;
    private int u_id;
    /**
     * 1-based page index, incremented before each load-more request.
     */
    private int page = 1;
    private List<IntegralinfoModle.DataBean> list;
    private DetailAdapter adapter;


    @Override
    protected void initView() {
        baseTv.setText("积分明细");
        sharedPreferencesUtils = new SharedPreferencesUtils(this);
        u_id = (int) sharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) sharedPreferencesUtils.getData("login_token", "");
        detailRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter starts on this empty list. After the first page, setNewData makes the
        // response list the adapter's data, and later pages are added to that list rather than to
        // this field.
        adapter = new DetailAdapter(list);
        detailRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        },detailRv);
    }

    @Override
    protected void getData() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(IntegralinfoApi.class).intergraList(page, u_id, token).compose(BaseRxSchedulers.<IntegralinfoModle>compose())
                .subscribe(new BaseObserver<IntegralinfoModle>() {
                    @Override
                    protected void onSuccess(IntegralinfoModle modle) {
                        dismissProgressDialo();
                        List<IntegralinfoModle.DataBean> data = modle.getData();
                        // Example: page 1 with 20 items replaces the data; page 2 with 20 appends
                        // (40 shown) and re-enables load-more; page 3 empty ends load-more with no
                        // toast, since the toast is only for an empty first page.
                        if (data == null || data.size() == 0) {
                            if (page == 1) {
                                ToastUtils.show("暂无数据");
                            }
                            adapter.loadMoreEnd();
                            return;
                        }
                        if (page == 1) {
                            adapter.setNewData(data);
                        } else {
                            if (data.size() > 0) {
                                adapter.addData(data);
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onError(String s) {
                        dismissProgressDialo();
                        // Ending load-more on error stops further automatic page requests, and the
                        // incremented page is not rolled back.
                        adapter.loadMoreEnd();
                        ToastUtils.show(s);
                    }
                });
    }

    @OnClick(R.id.base_back)
    public void OnClick() {
        finish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_detail;
    }
}
