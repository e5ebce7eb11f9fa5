/*
 * Shows a paged list of CuoTiModle items fetched with the stored user id and token. initView
 * builds the adapter over the activity's own list, hooks up load-more and item-child clicks, and
 * registers with EventBus. Each load-more bumps page and fetches again. Every successful response
 * is appended to that same list, so a PushEvent clears it, resets page to 1 and reloads. Item taps
 * flip a row's dianji flag and redraw.
 */
package com.bravalio.redcoral.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.CuoTiAdapter;
import com.bravalio.redcoral.api.NotestlistApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.event.PushEvent;
import com.bravalio.redcoral.modle.CuoTiModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部错题
 */
public class CuoTiActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;
    /**
     * 1-based page index sent to the server; load-more increments it and a PushEvent resets it to
     * 1.
     */
    private int page = 1;
    private CuoTiAdapter adapter;
    private List<CuoTiModle.DataBean> list;

    @Override
    protected void initView() {
        baseTv.setText("全部错题");
        preferencesUtils = new SharedPreferencesUtils(this);
        // Missing values fall back to 0 and an empty token, and requests are still sent with them.
        u_id = (int) preferencesUtils.getData("login_u_id", 0);
        token = (String) preferencesUtils.getData("login_token", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new CuoTiAdapter(list, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so the page checks in the callback see the page
                // just asked for.
                page++;
                getNotestNet();
            }
        }, recyclerView);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        getNotestNet();
    }

    //获取错题
    private void getNotestNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(NotestlistApi.class).notestList(u_id, token, page).compose(BaseRxSchedulers.<CuoTiModle>compose())
                .subscribe(new BaseObserver<CuoTiModle>() {
                    @Override
                    protected void onSuccess(CuoTiModle modle) {
                        dismissProgressDialo();
                        List<CuoTiModle.DataBean> data = modle.getData();
                        if (data != null) {
                            // Items are appended before the empty check. Example: page 1 returns
                            // 10 items (list holds 10, handed over with setNewData), page 2
                            // returns 5 (15, redraw and loadMoreComplete), page 3 returns none
                            // (loadMoreEnd, no toast since page is 3).
                            list.addAll(data);
                        }
                        if (data == null || data.size() == 0) {
                            // The no-data toast only appears when the very first page is empty.
                            if (page == 1) {
                                ToastUtils.show("暂无数据");
                            }
                            adapter.loadMoreEnd();
                            return;
                        }
                        // The adapter shows list, which already holds the new items: the first
                        // page hands it over, later pages redraw it and re-enable load-more.
                        if (page == 1) {
                            adapter.setNewData(list);
                        } else {
                            if (data.size() > 0) {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    protected void onError(String s) {
                        dismissProgressDialo();
                        // Ending load-more on error stops the list from asking for more pages;
                        // page keeps its incremented value.
                        adapter.loadMoreEnd();
                        ToastUtils.show(s);
                    }
                });
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_cuoti;
    }


    @OnClick(R.id.base_back)
    public void OnClick() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item:
                // Only the entry whose index equals position changes, and its dianji flag flips on
                // each tap: false to true on the first tap, back to false on the second.
                for (int i = 0; i < list.size(); i++) {
                    CuoTiModle.DataBean dataBean = list.get(i);
                    if (position == i) {
                        if (dataBean.isDianji()) {
                            dataBean.setDianji(false);
                        } else {
                            dataBean.setDianji(true);
                        }
                    }
                }
                // Passing the same list back makes the adapter redraw all rows so the flipped flag
                // shows.
                this.adapter.setNewData(list);
                break;
        }
    }

    //拿到错题本刷新的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushEvent event) {
        // Delivered on the main thread, so the list and adapter can be touched here; clearing and
        // notifying first empties the screen before page 1 is reloaded.
        if (event != null) {
            list.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getNotestNet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus stops delivering to and
        // referencing this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
