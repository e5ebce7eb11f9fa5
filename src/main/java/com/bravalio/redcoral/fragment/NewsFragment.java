/*
 * Shows a paged list of articles for one tab and opens a web page when a child view of an item is
 * tapped. initView reads the tab id from the arguments and the user id and token from shared
 * preferences. It then requests page 1 and wires the adapter's load-more callback to raise the
 * shared page counter and request the next page. postListNet turns each response into text or
 * image items. It replaces the adapter data on page 1, appends it on later pages, and ends
 * load-more on an empty page or an error.
 */
package com.bravalio.redcoral.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.WebActivity;
import com.bravalio.redcoral.adapter.ManyItemAdapter;
import com.bravalio.redcoral.api.ArticleApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.item.HomeNewsItem;
import com.bravalio.redcoral.modle.ArticleModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    private List<HomeNewsItem> list;
    private ManyItemAdapter itemAdapter;
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;
    /**
     * Page counter shared by initView, the load-more callback and onSuccess. It starts at 1, and
     * each load-more request increments it before fetching.
     */
    private int number;
    @Override
    protected int setLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        //获取标签页id
        int tab_id = getArguments().getInt("tab_id");
       //获取用户id
        preferencesUtils = new SharedPreferencesUtils(getContext());
        // Falls back to -1 when no user id is stored; the cast assumes the stored value is an
        // Integer.
        u_id = (int) preferencesUtils.getData("login_u_id",-1);
        token = (String) preferencesUtils.getData("login_token","");
        number = 1;
        postListNet(tab_id,number);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        newsRv.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        itemAdapter = new ManyItemAdapter(list,getContext());
        newsRv.setAdapter(itemAdapter);
        // The adapter calls this when the list nears its end. The incremented number is also what
        // onSuccess reads to choose between replacing and appending.
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                number++;
                postListNet(tab_id, number);
            }
        },newsRv);
        itemAdapter.setOnItemChildClickListener(this);
    }

    private void postListNet(int tab_id,int page) {
        ArticleApi articleApi = BaseApi.getRetrofit().create(ArticleApi.class);
        articleApi.getListData(u_id,tab_id,token,page)
                .compose(BaseRxSchedulers.compose()).subscribe(new BaseObserver<ArticleModle>() {
            @Override
            protected void onSuccess(ArticleModle modle) {
                List<ArticleModle.DataBean> data = modle.getData();
                // A fresh list is built per response, so the adapter receives only this page's
                // items, which addData appends to what it already holds.
                list = new ArrayList<>();
                for (int i = 0; i <data.size() ; i++) {
                    ArticleModle.DataBean dataBean = data.get(i);
                   // An empty picture string picks the text-only item type and any other value the
                   // image type; a null picture would throw here.
                   if (dataBean.getPic().equals("")){
                        list.add(new HomeNewsItem(HomeNewsItem.TEXT,dataBean));
                   }else {
                       list.add(new HomeNewsItem(HomeNewsItem.IMG,dataBean));
                   }
                }
                // An empty page stops further load-more requests. For example, page 3 returning
                // zero rows ends paging after pages 1 and 2.
                if (data.size()==0){
                    itemAdapter.loadMoreEnd();
                }else {
                    if (number==1){
                        itemAdapter.setNewData(list);
                    }else {
                        if (data.size()>0){
                            itemAdapter.addData(list);
                            itemAdapter.loadMoreComplete();
                        }else {
                            itemAdapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            protected void onError(String s) {
                // A failure also ends load-more, so scrolling to the end does not request the page
                // again.
                itemAdapter.loadMoreEnd();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's own data, which holds every loaded page, so the position maps
        // to the tapped row.
        HomeNewsItem item = itemAdapter.getData().get(position);
        ArticleModle.DataBean dataBean = item.getDataBean();
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("web_title",dataBean.getTitle());
        intent.putExtra("web_id",dataBean.getId());
        intent.putExtra("web_url",dataBean.getArticleurl());
        startActivity(intent);
    }
}
