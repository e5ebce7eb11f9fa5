/*
 * Shows each DataBean as a row that holds its own nested RecyclerView of DrugBean entries in a
 * four-column grid, built by ChanPinItemAdapter. When a nested tile is tapped, that DrugBean's
 * isTrue flag is flipped in place and the same list is handed back to the inner adapter so it
 * redraws. The flag lives on the shared model objects, so the outer data keeps the selection
 * state.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.ChanPinModle;

import java.util.List;

public class ChanPinAdapter extends BaseQuickAdapter<ChanPinModle.DataBean, BaseViewHolder> {

    /**
     * Used only to build the GridLayoutManager for each nested list.
     */
    private Context context;

    public ChanPinAdapter(@Nullable List<ChanPinModle.DataBean> data, Context context) {
        super(R.layout.item_popu_chanpin, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChanPinModle.DataBean item) {
        RecyclerView rv = helper.getView(R.id.item_rv);
        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // is fully rebuilt for the current DataBean.
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        final List<ChanPinModle.DataBean.DrugBean> drugBeanList = item.getDrug();
        final ChanPinItemAdapter adapter = new ChanPinItemAdapter(drugBeanList);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index equal to position is touched. In a list of 5 where entry 2 is
                // false, tapping position 2 sets it to true and leaves the others as they are.
                for (int i=0;i<drugBeanList.size();i++){
                    if (position==i){
                        if (drugBeanList.get(i).isTrue()){
                            drugBeanList.get(i).setTrue(false);
                        }else {
                            drugBeanList.get(i).setTrue(true);
                        }
                    }
                }
                // This adapter is the callback parameter, which is the inner adapter that fired
                // the click. Passing it the same list makes it rebind every tile with the new
                // flags.
                adapter.setNewData(drugBeanList);
            }
        });
    }
}
