/*
 * Shows the chat groups the user has joined, as reported by the Hyphenate EMClient SDK, in a
 * pull-to-refresh list. The first load on an install fetches the groups from the server on a
 * worker thread and hands the result back through the handler. After one successful fetch the
 * "em_one" preference is set to false, and later loads read the SDK's local group list directly on
 * the calling thread. An empty list or a failed fetch hides the list and shows the hint text
 * instead. Tapping an item child opens EmActivity for that group.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.EmActivity;
import com.bravalio.redcoral.adapter.EMAdapter;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import java.util.List;

public class DiscussFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_tishi)
    TextView tvTiShi;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    private EMAdapter emAdapter;
    private List<EMGroup> grouplist;
    private SharedPreferencesUtils preferencesUtils;
    private String emName;
    /**
     * The handler is created on the thread that constructs the fragment, so the worker thread can
     * touch views only through it. Code 100 means the server returned a non-empty list, and 101
     * means the list was empty or the call threw.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {//子线程获取数据成功
                // The adapter's data is replaced with the grouplist that the worker thread
                // assigned just before sending message 100.
                emAdapter.setNewData(grouplist);
            } else if (msg.what == 101) {//没有群组时显示提示
                tvTiShi.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        preferencesUtils = new SharedPreferencesUtils(getContext());
        emName = (String) SharedPreferencesUtils.getData("em_name", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // grouplist is still null here, so the adapter starts without groups and receives them
        // later through setNewData.
        emAdapter = new EMAdapter(grouplist, getContext());
        recyclerView.setAdapter(emAdapter);
        emAdapter.setOnItemChildClickListener(this);
        getList();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_discuss;
    }


    private void getList() {
        // The "em_one" flag defaults to true, so a fresh install goes to the server. Once it is
        // stored as false, every later call, refreshes included, reads only the SDK's local
        // groups.
        boolean em_one = (boolean) SharedPreferencesUtils.getData("em_one", true);
        if (em_one) {//第一次从网络获取，再从本地中取
            new Thread() {
                @Override
                public void run() {
                    try {
                        //需要异步操作网络请求
                        grouplist = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                        if (grouplist == null || grouplist.size() == 0) {
                            handler.sendEmptyMessage(101);
                        } else {
                            handler.sendEmptyMessage(100);
                        }
                        // The flag is written only after the server call returns. The exception
                        // path skips it, so the next getList tries the server again.
                        SharedPreferencesUtils.putData("em_one", false);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        // A failed server call shows the same hint as having no groups.
                        handler.sendEmptyMessage(101);
                    }
                }
            }.start();
        } else {//从内存中取
            grouplist = EMClient.getInstance().groupManager().getAllGroups();
            if (grouplist == null || grouplist.size() == 0) {
                tvTiShi.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emAdapter.setNewData(grouplist);
            }
        }
        // In the server branch this runs right after the thread starts, so the spinner stops
        // before the groups arrive.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh re-runs the same first-load-or-local choice as the initial load.
        getList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), EmActivity.class);
        // position indexes grouplist directly, so it must stay the list the adapter was given. The
        // group id is sent under the "userId" extra.
        intent.putExtra("userId", grouplist.get(position).getGroupId());

        startActivity(intent);
    }
}
