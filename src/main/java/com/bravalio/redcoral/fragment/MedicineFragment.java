/*
 * Shows a two-level list fetched from the server: a vertical list of top-level entries in rvTab
 * and, in a two-column grid, the sub-entries of whichever entry is selected. initView reads the
 * stored login id and token and calls getDataNet. On success, getDataNet keeps the entry list in
 * dataBean and rebuilds both adapters around it. The two listeners and both adapters then share
 * that one list. Tapping an entry either opens a video screen with its sub-entries or moves the
 * selection flag and swaps the grid data. Tapping a grid item opens a news screen for it, and
 * pull-to-refresh repeats the fetch.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.NewsActivity;
import com.bravalio.redcoral.activity.VideoItemActivity;
import com.bravalio.redcoral.adapter.MedicAdapter;
import com.bravalio.redcoral.adapter.MedicTabAdapter;
import com.bravalio.redcoral.api.MedicalProApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.MedicalProModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class MedicineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_tab)
    RecyclerView rvTab;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    private MedicAdapter adapter;
    private MedicTabAdapter tabAdapter;

    private SharedPreferencesUtils preferencesUtils;
    /**
     * Stays 0 when no login id is stored; it is still sent with the request.
     */
    private int u_id;
    private String token;
    /**
     * Entry list from the last non-empty response, held by reference by tabAdapter as well. Its
     * select flags are the only record of which entry is active.
     */
    private List<MedicalProModle.DataBean> dataBean;

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        preferencesUtils = new SharedPreferencesUtils(getContext());
        // Missing values fall back to 0 and "" and are not checked before getDataNet runs.
        u_id = (int) preferencesUtils.getData("login_u_id", 0);
        token = (String) preferencesUtils.getData("login_token", "");
        getDataNet();
    }

    private void getDataNet() {
        // Every fetch, a pull refresh included, opens the progress dialog, and both callbacks
        // close it.
        showProgressDialo("");
        BaseApi.getRetrofit().create(MedicalProApi.class).medicaPro(u_id, token)
                .compose(BaseRxSchedulers.<MedicalProModle>compose())
                .subscribe(new BaseObserver<MedicalProModle>() {
                    @Override
                    protected void onSuccess(MedicalProModle modle) {
                        // The spinner is only running when the fetch came from a pull, so on the
                        // first load this check is false.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        dismissProgressDialo();
                        // Without columns there is nothing to show.
                        if (modle.getData() == null || modle.getData().size() == 0) {
                            ToastUtils.show("暂无数据");
                            // Returning here leaves dataBean and both adapters untouched, so a
                            // refresh that comes back empty keeps the previous lists on screen.
                            return;
                        }
                        dataBean = modle.getData();
                        // New adapters are built on every success rather than updated, so a
                        // refresh resets the selection to the first entry and the grid to its
                        // sub-entries.
                        initRvTab();
                        initRV();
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

    private void initRvTab() {
        rvTab.setLayoutManager(new LinearLayoutManager(getContext()));
        // Safe only because onSuccess rejects an empty list; index 0 always exists here.
        dataBean.get(0).setSelect(true);
        tabAdapter = new MedicTabAdapter(dataBean);
        rvTab.setAdapter(tabAdapter);
        // Child clicks are used, so only views the adapter marks as clickable children reach the
        // listener, which then filters on item_tab.
        tabAdapter.setOnItemChildClickListener(new TabAdapterItemListener());
    }

    private void initRV() {
        // Two cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The grid starts on the first entry's sub-list, matching the select flag set in
        // initRvTab.
        adapter = new MedicAdapter(dataBean.get(0).getSub(), getContext());
        recyclerView.setAdapter(adapter);
        // The listener reads this.adapter rather than its argument, so it always indexes the list
        // the grid currently shows after any setNewData.
        adapter.setOnItemChildClickListener(new MedicItemListener());
    }

    @Override
    public void onRefresh() {
        // Re-runs the full fetch, which rebuilds both adapters on success.
        getDataNet();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_medicine;
    }

    private class MedicItemListener implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.item_data) {
                List<MedicalProModle.DataBean.SubBean> data = MedicineFragment.this.adapter.getData();
                Intent intent = new Intent(getContext(), NewsActivity.class);
                // The sub-entry's cname becomes the screen title and its id the lookup key.
                intent.putExtra("news_title", data.get(position).getCname());
                intent.putExtra("news_id", data.get(position).getId());
                startActivity(intent);
            }
        }
    }

    private class TabAdapterItemListener implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.item_tab) {
                // This is an exact text match on cname. The matching entry is never marked
                // selected, and its sub-list is not shown in the grid. Instead it leaves as an
                // extra, and the cast requires the list object to be Serializable at runtime.
                if (dataBean.get(position).getCname().equals("视频专区")) {
                    Intent intent = new Intent(getContext(), VideoItemActivity.class);
                    intent.putExtra("data", (Serializable) dataBean.get(position).getSub());
                    startActivity(intent);
                    return;
                }
                // One pass sets the flag true only at the tapped index and false everywhere else.
                // For example, tapping position 2 of 4 leaves the flags false, false, true, false.
                for (int i = 0; i < dataBean.size(); i++) {
                    if (position == i) {
                        dataBean.get(i).setSelect(true);
                        List<MedicalProModle.DataBean.SubBean> list = dataBean.get(i).getSub();
                        // A null or empty sub-list still goes to setNewData below, so the grid is
                        // cleared and the toast explains the empty grid.
                        if (list == null || list.size() == 0) {
                            ToastUtils.show("暂无数据");
                        }
                        MedicineFragment.this.adapter.setNewData(dataBean.get(i).getSub());
                    } else {
                        dataBean.get(i).setSelect(false);
                    }
                }
                // Handing the same list back makes the tab adapter redraw the changed select
                // flags.
                tabAdapter.setNewData(dataBean);
            }
        }
    }
}
