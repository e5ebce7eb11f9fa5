/*
 * Lists the user's answer records page by page. initView reads the uid and token from shared
 * preferences; getData sets up the list and adapter, registers a load-more listener on the adapter
 * and requests page 1. Each load-more event advances page before requesting, and each response
 * either replaces the rows on page 1, appends them on later pages, or ends further loading when it
 * is empty or fails.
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
import com.bravalio.redcoral.adapter.RecordAdapter;
import com.bravalio.redcoral.api.DtnotesApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.DtnotesModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    private RecordAdapter adapter;
    /**
     * Starts as an empty list given to the adapter, then is reassigned to each response's records.
     */
    private List<DtnotesModle.DataBeanX.DataBean> list;
    private int u_id;//uid
    private String token;//token
    /**
     * One-based page number; only the load-more listener advances it, and nothing here resets it.
     */
    private int page=1;
    private SharedPreferencesUtils preferencesUtils;//SP工具类

    @Override
    protected void initView() {
        baseTv.setText("答题记录");

        preferencesUtils=new SharedPreferencesUtils(this);
        u_id= (int) preferencesUtils.getData("login_u_id",0);
        token= (String) preferencesUtils.getData("login_token","");
    }

    @Override
    protected void getData() {
        recordRv.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<>();
        adapter=new RecordAdapter(list,this);
        recordRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so with page at 1 the first load-more asks for
                // page 2.
                page++;
                getListNet();
            }
        },recordRv);

        getListNet();
    }

    /**
     * 答题记录
     */
    private void getListNet() {
        showProgressDialo("");
        BaseApi.getRetrofit()
                .create(DtnotesApi.class)
                .dtnotes(u_id,token,page)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DtnotesModle>() {
                    @Override
                    protected void onSuccess(DtnotesModle modle) {
                        dismissProgressDialo();
                        list=modle.getData().getData();

                        // A null or empty page ends load-more; the no-data toast appears only for
                        // page 1, so a later empty page just stops loading.
                        if (list==null||list.size()==0){

                            if (page==1){
                                ToastUtils.show("暂无数据");
                            }
                            adapter.loadMoreEnd();

                        }else {
                            if (page==1){
                                // Page 1 replaces the adapter's rows with the response.
                                adapter.setNewData(list);
                            }else {
                                if (list.size()>0){
                                    // Later pages append their rows and mark the load complete, so
                                    // scrolling can request the next page.
                                    adapter.addData(list);
                                    adapter.loadMoreComplete();
                                }else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();

                        // Any failure ends load-more, and page keeps its incremented value.
                        adapter.loadMoreEnd();

                        ToastUtils.show(message);
                    }
                });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_record;
    }

    @OnClick(R.id.base_back)
    public void OnClick(View view){
        if (view.getId()==R.id.base_back){
            finish();
        }
    }
}
