/*
 * Shows one news category as a paged, scrolling list, using the title and id passed in the
 * launching intent and the login user id and token stored in shared preferences. initView wires
 * the title, the list, the adapter and a load-more listener that advances page and calls getData.
 * getData asks the news API for the current page and sorts each entry into a text or an image item
 * by whether its picture string is empty. The first page replaces the adapter's rows and later
 * pages are appended. Tapping a child view in a row opens WebActivity for that entry.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.NewsItemAdapter;
import com.bravalio.redcoral.api.NewsClistApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.item.NewsCollectionItem;
import com.bravalio.redcoral.modle.NewsClistModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    /**
     * One-based page number sent to the API; only the load-more listener changes it, by adding one
     * before each further request.
     */
    private int page=1;
    private SharedPreferencesUtils preferencesUtils;
    private int u_id;
    private String token;
    private int news_id;
    private List<NewsCollectionItem> list;
    private NewsItemAdapter adapter;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("news_title");
        baseTv.setText(title);
        // Falls back to 0 when the launching intent carries no news id.
        news_id = intent.getIntExtra("news_id", 0);
        preferencesUtils = new SharedPreferencesUtils(this);
        // The casts need the stored values to be an Integer and a String, or a ClassCastException
        // is thrown.
        u_id = (Integer) SharedPreferencesUtils.getData("login_u_id",0);
        token = (String) SharedPreferencesUtils.getData("login_token","");
        newsRv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter starts on this empty list; getData later fills it through setNewData and
        // addData.
        adapter = new NewsItemAdapter(list,this);
        newsRv.setAdapter(adapter);
        // When the list is scrolled to its end, the next page is requested, e.g. after page 1 is
        // shown, page becomes 2 and getData runs again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        },newsRv);
        // Clicks on child views inside rows are routed to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void getData() {
        // The dialog opens for every request, load-more included, and both callbacks close it.
        showProgressDialo("");
        BaseApi.getRetrofit().create(NewsClistApi.class).clist(u_id,token,news_id,page)
                .compose(BaseRxSchedulers.<NewsClistModle>compose())
                .subscribe(new BaseObserver<NewsClistModle>() {
                    @Override
                    protected void onSuccess(NewsClistModle newsClistModle) {
                        dismissProgressDialo();

                        List<NewsClistModle.DataBeanX.DataBean> dataBeans = newsClistModle.getData().getData();
                        // items of this page only
                        List<NewsCollectionItem> items = new ArrayList<>();
                        for (int i=0;i<dataBeans.size();i++){
                            NewsClistModle.DataBeanX.DataBean bean = dataBeans.get(i);
                            // An empty picture string makes a text-only row and any other value an
                            // image row, e.g. 10 entries with 3 empty pictures give 3 TEXT and 7
                            // IMG items.
                            if (bean.getPic().equals("")){
                                NewsCollectionItem item = new NewsCollectionItem(NewsCollectionItem.TEXT,bean);
                                items.add(item);
                            }else{
                                NewsCollectionItem item = new NewsCollectionItem(NewsCollectionItem.IMG,bean);
                                items.add(item);
                            }

                        }
                        // An empty page stops further load-more requests; only an empty first page
                        // also shows the no-data toast.
                        if (dataBeans.size()==0){
                            adapter.loadMoreEnd();
                            if (page==1){
                                ToastUtils.show("暂无数据");
                            }
                        }else if (page==1){
                            // The first page replaces whatever rows the adapter held.
                            adapter.setNewData(items);
                        }else if (dataBeans.size()>0){
                            // Later pages are appended, and loadMoreComplete lets the adapter fire
                            // the load-more listener again.
                            adapter.addData(items);
                            adapter.loadMoreComplete();
                        }else{
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        dismissProgressDialo();
                        ToastUtils.show(errorMsg);
                        // After a failure the adapter stops asking for more pages.
                        adapter.loadMoreEnd();
                    }
                });
    }

    @OnClick(R.id.base_back)
    public void OnClick(){
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The field adapter is used, shadowed here by the parameter, and position indexes every
        // row loaded so far across all pages.
        List<NewsCollectionItem> data = this.adapter.getData();
        NewsClistModle.DataBeanX.DataBean newsDataBean = data.get(position).getDataBean();
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("web_title",newsDataBean.getTitle());
        intent.putExtra("web_id",newsDataBean.getId());
        // The entry's content is passed to WebActivity as the page address.
        intent.putExtra("web_url",newsDataBean.getContent());
        startActivity(intent);
    }
}
