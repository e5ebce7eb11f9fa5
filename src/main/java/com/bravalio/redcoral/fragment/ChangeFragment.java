/*
 * Shows the user's points and a two-column grid of goods, fetched page by page from GoodslistApi
 * with the id and token read from SharedPreferencesUtils. onResume goes back to page 1 and
 * reloads. Scrolling to the end raises the page number and requests the next page. postListNet
 * adds each page to both the local list and the adapter. Tapping an item's child view opens
 * ShopDetActivity with that item's id, and the btn_mingxi and btn_guize buttons open
 * DetailActivity and RuleActivity.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.DetailActivity;
import com.bravalio.redcoral.activity.RuleActivity;
import com.bravalio.redcoral.activity.ShopDetActivity;
import com.bravalio.redcoral.adapter.IntegralShopAdapter;
import com.bravalio.redcoral.api.GoodslistApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.GoodslistModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_jifen)
    TextView tvJiFen;
    @BindView(R.id.jifen_rv)
    RecyclerView jifenRv;

    private IntegralShopAdapter shopAdapter;
    /**
     * Every item loaded since the last reset, in adapter order; onItemChildClick reads ids from it
     * by position.
     */
    private List<GoodslistModle.DataBean.ListBean> list;
    /**
     * Page that postListNet sends; onResume sets it to 1, and each load-more request adds 1.
     */
    private int page = 1;
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;

    /**
     * 初始化布局
     */
    @Override
    protected int setLayout() {
        return R.layout.fragment_change;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(getContext());
        // The id and token are read once each time the view is created, then reused by every page
        // request.
        u_id = (Integer) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        list = new ArrayList<>();
        shopAdapter = new IntegralShopAdapter(list, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        jifenRv.setLayoutManager(gridLayoutManager);
        jifenRv.setAdapter(shopAdapter);
        shopAdapter.setOnItemChildClickListener(this);
        // Passing jifenRv lets the adapter notice scrolling to the last row; each time that
        // happens, the following page is fetched.
        shopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                postListNet();
            }
        },jifenRv);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, the first one included, loads the goods again from the first page.
        page = 1;
        // Clearing first lets page 1 rebuild the local list from scratch, matching the adapter
        // after setNewData.
        list.clear();
        postListNet();
    }

    private void postListNet() {
        // The non-cancelable dialog appears for every page, load-more pages included, and both
        // callbacks dismiss it.
        showProgressDialo("");
        BaseApi.getRetrofit().create(GoodslistApi.class).goodsList(u_id,token,page).
                compose(BaseRxSchedulers.compose()).
                subscribe(new BaseObserver<GoodslistModle>() {
                    @Override
                    protected void onSuccess(GoodslistModle model) {
                        dismissProgressDialo();
                        // Items are added to the local list before the adapter changes, so list
                        // positions line up with the grid positions used for clicks.
                        List<GoodslistModle.DataBean.ListBean> lists = model.getData().getList();
                        for (int i = 0; i <lists.size() ; i++) {
                            list.add(lists.get(i));
                        }
                        tvJiFen.setText(""+model.getData().getMyintegral());
                        // Page 1 with items replaces the adapter data. A later page with items is
                        // added and load-more is marked complete, so another page can be
                        // requested. An empty page ends load-more and, on page 1, also shows a
                        // no-data toast. For example, a third page with zero items calls
                        // loadMoreEnd.
                        if(lists != null && lists.size() != 0){
                            if(page ==1){
                                shopAdapter.setNewData(lists);
                            }else {
                                if(list.size()>0){
                                    shopAdapter.addData(lists);
                                    shopAdapter.loadMoreComplete();
                                }else {
                                    shopAdapter.loadMoreEnd();
                                }
                            }
                        }else {
                            shopAdapter.loadMoreEnd();
                            if(page == 1){
                                ToastUtils.show("暂无数据");
                            }
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        // Ending load-more here stops the grid from requesting further pages after
                        // a failure.
                        shopAdapter.loadMoreEnd();
                        ToastUtils.show(msg);
                    }
                });
    }

    @OnClick({R.id.btn_mingxi,R.id.btn_guize})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_mingxi:
                startActivity(new Intent(getContext(), DetailActivity.class));
                break;
            case R.id.btn_guize:
                startActivity(new Intent(getContext(), RuleActivity.class));
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), ShopDetActivity.class);
        // position indexes the local list, which holds the grid's items in the same order.
        intent.putExtra("shop_gid",list.get(position).getId());
        startActivity(intent);
    }
}
