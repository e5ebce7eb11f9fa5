/*
 * Each DataBean row shows a name, a pname and a labelled wrong-answer count, plus a nested list of
 * its SubBean entries built with CuoTiItemAdapter. The parent's getProblemname() and
 * getStart_time() are passed down, so every nested row repeats them. isDianji() is read on each
 * bind to choose the icon and whether the nested list shows. Expanding or collapsing a row
 * therefore means changing that flag and rebinding the row.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.CuoTiModle;

import java.util.List;

public class CuoTiAdapter extends BaseQuickAdapter<CuoTiModle.DataBean, BaseViewHolder> {

    /**
     * Used for the nested layout manager and handed to the child adapter, which uses it to start
     * activities.
     */
    private Context context;
    public CuoTiAdapter(@Nullable List<CuoTiModle.DataBean> data, Context context) {
        super(R.layout.item_cuoti, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CuoTiModle.DataBean item) {
        helper.addOnClickListener(R.id.item);
        helper.setText(R.id.name,item.getDrugname());
        helper.setText(R.id.zhiwei,item.getPname());
        helper.setText(R.id.ti_number,"错题："+item.getCuoti_nu());
        String nandu = item.getProblemname();
        String dateTime = item.getStart_time();
        RecyclerView rv = helper.getView(R.id.item_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        List<CuoTiModle.DataBean.SubBean> items = item.getSub();
        // A fresh child adapter is made per bind with this parent's difficulty and time strings.
        CuoTiItemAdapter adapter = new CuoTiItemAdapter(items,nandu,dateTime,context);
        rv.setAdapter(adapter);
        // GONE, unlike INVISIBLE, also frees the nested list's space while collapsed.
        if (item.isDianji()){
            helper.setImageResource(R.id.item_iv,R.drawable.drop_down);
            rv.setVisibility(View.VISIBLE);
        }else {
            helper.setImageResource(R.id.item_iv,R.drawable.iv_gou);
            rv.setVisibility(View.GONE);
        }
    }
}
