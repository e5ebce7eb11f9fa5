/*
 * Shows the video list for one tab and keeps inline playback tied to what is on screen. initView
 * reads the tab id from the arguments and the login data from preferences, then builds the list
 * and adapter. It registers a detach listener that stops playback when the playing row scrolls
 * off, and fetches the tab's items with a page argument of -1. The reply replaces the list field
 * and the adapter data, and errors are only logged. onDestroy releases every player so no video
 * keeps playing once the fragment is gone.
 */
package com.bravalio.redcoral.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.HomeVideoAdapter;
import com.bravalio.redcoral.api.ArticleApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.ArticleModle;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoItemFragment extends BaseFragment{
    @BindView(R.id.video_item_rv)
    RecyclerView videoItemRv;
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;
    private List<ArticleModle.DataBean> dataBeans;
    private HomeVideoAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        int tab_id = getArguments().getInt("tab_id");
        LogUtils.d(tab_id+"");
        preferencesUtils = new SharedPreferencesUtils(getContext());
        u_id = (int) preferencesUtils.getData("login_u_id",0);
        token = (String) preferencesUtils.getData("login_token","");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        videoItemRv.setLayoutManager(linearLayoutManager);
        dataBeans = new ArrayList<>();
        adapter = new HomeVideoAdapter(dataBeans,getContext());
        videoItemRv.setAdapter(adapter);
        videoItemRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Release the playing video when its item scrolls away, unless it is fullscreen
                Jzvd jzvd = (Jzvd) view.findViewById(R.id.videoplayer);
                // Acts only on the player whose data source holds the URL the media manager is
                // currently playing. Other rows scrolling off leave playback alone.
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // A fullscreen player is skipped, so scrolling the list while in fullscreen
                    // does not stop the video.
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        postListNet(tab_id);
    }

    private void postListNet(int tab_id) {
        ArticleApi articleApi = BaseApi.getRetrofit().create(ArticleApi.class);
        // Sends -1 as the page; this fragment loads once and sets no load-more listener.
        articleApi.getListData(u_id,tab_id,token,-1)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<ArticleModle>() {
            @Override
            protected void onSuccess(ArticleModle modle) {
                LogUtils.d(modle.getMessage());
                // The field is replaced by the response list, and the adapter is given that same
                // list.
                dataBeans = modle.getData();
                adapter.setNewData(dataBeans);
            }

            @Override
            protected void onError(String s) {
                // Failures are only logged, so the list stays as it was, which is empty on the
                // first load.
                LogUtils.d(s);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here stops any video still playing, including a fullscreen one the detach
        // listener skipped.
        Jzvd.releaseAllVideos();
    }
}
