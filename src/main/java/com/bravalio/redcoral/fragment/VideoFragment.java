/*
 * Lists the user's collected videos and opens VideoActivity for the tapped item. initView reads
 * the user id and token from shared preferences, sets up the list and its child-click listener,
 * then calls getListNet once. getListNet calls the keep endpoint with a fixed third argument of 2
 * and shows a progress dialog until the reply arrives. It then replaces both the list field and
 * the adapter data with the result; an error shows its message in a toast.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.VideoActivity;
import com.bravalio.redcoral.adapter.CollectVideoAdapter;
import com.bravalio.redcoral.api.MykeepApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.MykeepModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.collect_video_rv)
    RecyclerView videoRv;
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;
    private CollectVideoAdapter adapter;
    /**
     * Replaced as a whole on each successful load. onItemChildClick looks up positions in it, so
     * it must match what the adapter shows.
     */
    private List<MykeepModle.DataBean> list;
    @Override
    protected int setLayout() {
        return R.layout.fragment_collect_video;
    }

    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(getContext());
        u_id = (int) preferencesUtils.getData("login_u_id",0);
        token = (String) preferencesUtils.getData("login_token","");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        videoRv.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        adapter = new CollectVideoAdapter(list);
        videoRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        getListNet();
    }

    private void getListNet() {
        // The dialog is dismissed in both callbacks, so it closes however the request ends.
        showProgressDialo("");
        MykeepApi mykeepApi = BaseApi.getRetrofit().create(MykeepApi.class);
        mykeepApi.myKeep(u_id,token,2)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<MykeepModle>() {
            @Override
            protected void onSuccess(MykeepModle modle) {
                dismissProgressDialo();
                // Assigning the field before setNewData keeps the position lookups in
                // onItemChildClick on the same data the adapter was given.
                list = modle.getData();
                adapter.setNewData(list);
            }
            @Override
            protected void onError(String s) {
                dismissProgressDialo();
                ToastUtils.show(s);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        // Only the id of the tapped video is passed to the next screen.
        intent.putExtra("video_id",list.get(position).getId());
        startActivity(intent);
    }
}
