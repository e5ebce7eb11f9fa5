/*
 * Shows the logged-in user's saved entries as a list and opens a tapped entry in a web page.
 * initView reads the stored user id and token, attaches a CollectionAdapter backed by this
 * fragment's own list, and then calls getListNet. getListNet requests the entries and wraps each
 * one as a TEXT or IMG CollectionItem, depending on whether its picture string is empty. It then
 * hands the list to the adapter. A child-view click on a row starts WebActivity with that entry's
 * title and page address.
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
import com.bravalio.redcoral.adapter.CollectionAdapter;
import com.bravalio.redcoral.api.MykeepApi;
import com.bravalio.redcoral.base.BaseFragment;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.item.CollectionItem;
import com.bravalio.redcoral.modle.MykeepModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WenZhangFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.wenzhang_rv)
    RecyclerView wenzhangRv;
    private SharedPreferencesUtils preferencesUtils;
    /**
     * Read once in initView; it falls back to 0 when no login id is stored, and token falls back
     * to an empty string.
     */
    private int u_id;
    private String token;
    private CollectionAdapter adapter;
    private List<CollectionItem> list;

    @Override
    protected void initView() {
        preferencesUtils=new SharedPreferencesUtils(getContext());
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", 0);
        token = (String) SharedPreferencesUtils.getData("login_token", "");
        // A LinearLayoutManager with no orientation argument lays the rows out vertically.
        wenzhangRv.setLayoutManager(new LinearLayoutManager(getContext()));
        list=new ArrayList<>();
        // The adapter is built over the same list instance that onSuccess later appends to, so
        // both refer to one collection.
        adapter=new CollectionAdapter(list,getContext());
        wenzhangRv.setAdapter(adapter);
        // This registers a child-click listener, not an item-click listener, so only row views the
        // adapter marks as clickable children reach onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        // The request starts only after the adapter is attached, so the result always has an
        // adapter to fill.
        getListNet();

    }

    private void getListNet() {
        // Both onSuccess and onError dismiss this dialog, so it closes whichever way the request
        // ends.
        showProgressDialo("");
        // The user id and token read in initView are sent together with the constant 1 as the
        // third argument.
        BaseApi.getRetrofit().create(MykeepApi.class)
                .myKeep(u_id,token,1)
                .compose(BaseRxSchedulers.<MykeepModle>compose())
                .subscribe(new BaseObserver<MykeepModle>() {
                    @Override
                    protected void onSuccess(MykeepModle modle) {
                        dismissProgressDialo();
                        List<MykeepModle.DataBean> data=modle.getData();
                        // Entries keep the server's order; with an empty data list nothing is
                        // added and the list stays empty.
                        for(int i=0;i<data.size();i++){
                            // entries without a picture use the text-only layout
                            if(data.get(i).getPic().equals("")){
                                list.add(new CollectionItem(CollectionItem.TEXT,data.get(i)));
                            }else{
                                list.add(new CollectionItem(CollectionItem.IMG,data.get(i)));

                            }
                        }
                        // The list passed here is the one the adapter was created with, so this
                        // mainly triggers a refresh of the rows.
                        adapter.setNewData(list);

                    }

                    @Override
                    protected void onError(String e) {
                        dismissProgressDialo();
                        ToastUtils.show(e);
                    }
                });


    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_wenzhang;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position is looked up in this fragment's adapter field, not in the adapter
        // parameter, and it indexes the CollectionItem list built in onSuccess.
        MykeepModle.DataBean dataBean = this.adapter.getData().get(position).getDataBean();
        Intent intent=new Intent(getContext(),WebActivity.class);
        // Title and page address travel as string extras under the keys web_title and web_url.
        intent.putExtra("web_title",dataBean.getTitle());
        intent.putExtra("web_url",dataBean.getWebview());
        startActivity(intent);

    }
}
