/*
 * Builds the home screen from several independent Retrofit/Rx requests, each sent with the user id
 * and token read from preferences. The requests fill a top and a bottom image banner, a
 * four-column drug grid, a tab pager of category fragments, and a contact button that opens the
 * phone dialer. Each request reports through BaseObserver's onSuccess or onError, and errors show
 * a toast. Pull-to-refresh is enabled only while the app bar is fully expanded. It reloads the
 * banners and the drug grid; the tabs are built once from initView.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.ExamActivity;
import com.bravalio.redcoral.activity.WebActivity;
import com.bravalio.redcoral.adapter.HomeAdapter;
import com.bravalio.redcoral.adapter.HomeVpAdapter;
import com.bravalio.redcoral.api.DrugProductApi;
import com.bravalio.redcoral.api.MainPhoneApi;
import com.bravalio.redcoral.api.MainTabApi;
import com.bravalio.redcoral.api.TopBannerApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.BannerModle;
import com.bravalio.redcoral.modle.DrugProductModle;
import com.bravalio.redcoral.modle.MainPhoneModle;
import com.bravalio.redcoral.modle.MainTabModle;
import com.bravalio.redcoral.utils.BannerImageLoader;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理首页内容
 */

public class HomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.top_banner)
    Banner topBanner;
    @BindView(R.id.button_banner)
    Banner buttonBanner;
    @BindView(R.id.main_appbar)
    AppBarLayout appBarLayout;
    /**
     * token and u_id are read once in initView and passed to every request in this class.
     */
    private String token;
    private int u_id;
    private SharedPreferencesUtils preferencesUtils;
    private HomeAdapter adapter;
    @BindView(R.id.home_rv)
    RecyclerView homeRv;

    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    private HomeVpAdapter vpAdapter;
    private List<String> tabList;
    /**
     * tabList and fragments are parallel: index i holds the title and the page for the same tab.
     */
    private List<Fragment> fragments;

    @Override
    protected void initView() {
        preferencesUtils = new SharedPreferencesUtils(getContext());
        // The defaults passed are -1 for the id and an empty string for the token.
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", -1);
        token = (String) SharedPreferencesUtils.getData("login_token", "");

        refreshLayout.setOnRefreshListener(this);


        //设置refreshLayout
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An AppBarLayout offset is 0 when fully expanded and negative while collapsing.
                // For example, an offset of -120 disables the swipe, so pulling down scrolls the
                // app bar back instead of triggering a refresh.
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // The three requests run independently. The banner and drug callbacks each stop the
        // refresh spinner, so whichever finishes first hides it.
        postTopBannerNet();
        postDrugNet();
        // Both lists must exist before postTabNet, because its success callback appends to them.
        tabList = new ArrayList<>();
        fragments = new ArrayList<>();
        postTabNet();
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    private void postDrugNet() {
        BaseApi.getRetrofit()
                .create(DrugProductApi.class)
                .drug(u_id, token)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DrugProductModle>() {
                    @Override
                    protected void onSuccess(DrugProductModle modle) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        List<DrugProductModle.DataBean> data = modle.getData();
                        // A fresh adapter and layout manager are built on every success, so a
                        // refresh replaces the whole grid. Later item clicks read from this
                        // adapter.
                        adapter = new HomeAdapter(data, getContext());
                        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
                        homeRv.setLayoutManager(manager);
                        homeRv.setAdapter(adapter);
                        // Nested scrolling is turned off so the grid moves with its enclosing
                        // scrolling parent instead of scrolling on its own.
                        homeRv.setNestedScrollingEnabled(false);

                        adapter.setOnItemChildClickListener(HomeFragment.this);
                    }

                    @Override
                    protected void onError(String msg) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        ToastUtils.show(msg);
                    }
                });
    }

    private void postTabNet() {
        // The progress dialog covers only the tab request and is dismissed on both outcomes.
        showProgressDialo("");
        BaseApi.getRetrofit()
                .create(MainTabApi.class)
                .mainTab(u_id, token)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<MainTabModle>() {
                    @Override
                    protected void onSuccess(MainTabModle modle) {
                        dismissProgressDialo();
                        List<MainTabModle.DataBean> data = modle.getData();
                        for (int i = 0; i < data.size(); i++) {
                            tabList.add(data.get(i).getCname());
                        }
                        // postTabNet is called only from initView, so tabList holds exactly the
                        // titles from data. That keeps data.get(i) aligned with tabList.get(i).
                        for (int i = 0; i < tabList.size(); i++) {
                            Fragment fragment;
                            // The tab whose name equals this fixed string gets a
                            // VideoItemFragment, and every other tab gets a NewsFragment. Each one
                            // receives its category id as "tab_id".
                            if (tabList.get(i).equals("视频专区")) {
                                fragment = new VideoItemFragment();
                            } else {
                                fragment = new NewsFragment();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("tab_id", data.get(i).getId());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }

                        // The adapter receives the parallel title and fragment lists.
                        // setupWithViewPager then builds the tabs from the pager adapter, and page
                        // 0 is selected.
                        vpAdapter = new HomeVpAdapter(getFragmentManager(), tabList, fragments);
                        mainVp.setAdapter(vpAdapter);
                        mainTab.setupWithViewPager(mainVp);
                        mainVp.setCurrentItem(0);
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }

    private void postTopBannerNet() {
        BaseApi.getRetrofit()
                .create(TopBannerApi.class)
                .topBanner(u_id, token)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BannerModle>() {
                    @Override
                    protected void onSuccess(BannerModle modle) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // One response carries both banner lists; top and bottom each go to their
                        // own Banner view.
                        List<BannerModle.DataBean.TopBean> topData = modle.getData().getTop();
                        setTopBanner(topBanner, topData);
                        List<BannerModle.DataBean.BottomBean> bottomData = modle.getData().getBottom();
                        setButtonBanner(buttonBanner, bottomData);
                    }

                    @Override
                    protected void onError(String msg) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * The image URLs are built by prefixing a fixed host to each relative path, keeping the order
     * of data. The banner is configured first, start() is called last, and the click listener is
     * attached after that.
     */
    private void setTopBanner(Banner topBanner, List<BannerModle.DataBean.TopBean> data) {
        List<String> images = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            images.add("http://images.example" + data.get(i).getBanner_img());
        }

        //设置banner样式
        topBanner.setBannerStyle(1);
        //设置图片加载器
        topBanner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        topBanner.setImages(images);
        //设置自动轮播
        topBanner.isAutoPlay(true);
        //设置轮播时间
        topBanner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        topBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        topBanner.start();
        // position follows the order of the images list, which was built from the same data, so it
        // picks the matching entry. An entry with an empty or null URL ignores the click.
        topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String banner_url = data.get(position).getBanner_url();
                if (!TextUtils.isEmpty(banner_url)) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("web_title", data.get(position).getBanner_name());
                    intent.putExtra("web_url", banner_url);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Works the same way as setTopBanner for the bottom list, except that slides change every 5000
     * ms instead of every 2000 ms.
     */
    private void setButtonBanner(Banner buttonBanner, List<BannerModle.DataBean.BottomBean> data) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            images.add("http://images.example" + data.get(i).getBanner_img());
        }
        //设置banner样式
        buttonBanner.setBannerStyle(1);
        //设置图片加载器
        buttonBanner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        buttonBanner.setImages(images);
        //设置自动轮播
        buttonBanner.isAutoPlay(true);
        //设置轮播时间
        buttonBanner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        buttonBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        buttonBanner.start();
        buttonBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String banner_url = data.get(position).getBanner_url();
                if (!TextUtils.isEmpty(banner_url)) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("web_title", data.get(position).getBanner_name());
                    intent.putExtra("web_url", banner_url);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only main_contact is bound to this handler, via the generated binding.
     */
    @OnClick({R.id.main_contact})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.main_contact:
                postPhoneNet();
                break;
        }
    }


    /**
     * Fetches the manager's number and then opens the dialer with it prefilled. ACTION_DIAL does
     * not place the call itself, so no call permission is involved.
     */
    private void postPhoneNet() {
        showProgressDialo("");
        BaseApi.getRetrofit()
                .create(MainPhoneApi.class)
                .mainPhone(u_id, token)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<MainPhoneModle>() {
                    @Override
                    protected void onSuccess(MainPhoneModle modle) {
                        dismissProgressDialo();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + modle.getData().getManager()));
                        startActivity(intent);
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_item:

                Intent intent = new Intent(getContext(), ExamActivity.class);
                // This reads the field adapter, which is the current HomeAdapter, not the method
                // parameter. position indexes its data for the drug name and id sent to
                // ExamActivity.
                List<DrugProductModle.DataBean> data = this.adapter.getData();
                intent.putExtra("drug_title", data.get(position).getDrugname());
                intent.putExtra("drug_id", data.get(position).getId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the banners and the drug grid reload here; the tab pager keeps the pages from its first
     * load.
     */
    @Override
    public void onRefresh() {
        postTopBannerNet();
        postDrugNet();
    }
}
