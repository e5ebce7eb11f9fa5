/*
 * Shows the notice list one page at a time and opens a detail screen for a tapped notice. initView
 * sets the title, the list and the adapter, and registers a load-more listener that advances page
 * and calls getData. getData asks the notice API for the current page; the first page replaces the
 * adapter's rows, later pages are appended, and an empty later page ends loading. A tapped row's
 * content string is handed to NoticeInfoActivity.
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
import com.bravalio.redcoral.adapter.NoticeAdapter;
import com.bravalio.redcoral.api.NoticeApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.NoticeModle;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.notice_rv)
    RecyclerView noticeRv;
    /**
     * One-based page number sent to the API; only the load-more listener changes it, by adding one
     * before each request.
     */
    private int page = 1;
    private NoticeAdapter adapter;
    /**
     * At first the list the adapter is built on, afterwards replaced by each response's own page
     * of entries.
     */
    private List<NoticeModle.DataBeanXX.DataBeanX.DataBean> dataBeans;

    @Override
    protected void initView() {
        baseTv.setText("通知");
        noticeRv.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        adapter = new NoticeAdapter(dataBeans);
        noticeRv.setAdapter(adapter);
        // Reaching the end of the list requests the next page, e.g. page goes from 1 to 2 before
        // getData runs.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        },noticeRv);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void getData() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(NoticeApi.class).getNotice(page).compose(BaseRxSchedulers.<NoticeModle>compose())
                .subscribe(new BaseObserver<NoticeModle>() {
                    @Override
                    protected void onSuccess(NoticeModle noticeModle) {
                        dismissProgressDialo();

                        // Only this response's entries land here; earlier pages stay in the
                        // adapter.
                        dataBeans = noticeModle.getData().getData().getData();
                        // A missing or empty page shows the no-data toast on page 1; on a later
                        // page it stops further load-more requests.
                        if (dataBeans == null || dataBeans.size()==0){
                            if (page==1){
                                ToastUtils.show("暂无数据");
                            }else {
                                adapter.loadMoreEnd();
                            }
                        }else if (page==1){
                            // The response list itself becomes the adapter's data for page 1.
                            adapter.setNewData(dataBeans);
                        }else if (dataBeans.size()>0){
                            // Later pages are appended, and loadMoreComplete lets the adapter fire
                            // the load-more listener again.
                            adapter.addData(dataBeans);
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
        // Launches NoticeInfoActivity, which reads the content back under the NOTICE_INFO key.
        Intent intent = new Intent(this, NoticeInfoActivity.class);
        // the adapter holds all loaded pages, dataBeans only the last one
        intent.putExtra(NoticeInfoActivity.NOTICE_INFO,this.adapter.getData().get(position).getContent());
        startActivity(intent);
    }
}
