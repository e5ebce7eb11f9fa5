/*
 * Lists SubBean entries. Each row shows the nandu and dateTime strings given at construction,
 * which are the same for every row, and the question number from getTihao(). Tapping item_rl opens
 * SeeAnsInfoActivity with that SubBean as the "cuoti_info" extra.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.SeeAnsInfoActivity;
import com.bravalio.redcoral.modle.CuoTiModle;

import java.util.List;

public class CuoTiItemAdapter extends BaseQuickAdapter<CuoTiModle.DataBean.SubBean, BaseViewHolder> {
    /**
     * nandu and dateTime are shared by all rows of this adapter rather than read from each
     * SubBean.
     */
    private String nandu;
    private String dateTime;
    private Context context;

    public CuoTiItemAdapter(@Nullable List<CuoTiModle.DataBean.SubBean> data, String nandu, String dateTime, Context context) {
        super(R.layout.item_cuoti_zi, data);
        this.nandu = nandu;
        this.dateTime = dateTime;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CuoTiModle.DataBean.SubBean item) {
        helper.setText(R.id.ans_leixing,nandu);
        helper.setText(R.id.ans_time,dateTime);
        helper.setText(R.id.tv_tihao,"题号"+item.getTihao());
        RelativeLayout rl = helper.getView(R.id.item_rl);
        // The listener is set straight on the view, so taps never reach an adapter-level
        // child-click listener. Each bind replaces the previous listener, so a recycled row opens
        // the item it shows now.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeeAnsInfoActivity.class);
                // This putExtra overload takes a Serializable or Parcelable, and the receiving
                // activity reads the object back under the key cuoti_info.
                intent.putExtra("cuoti_info",item);
                context.startActivity(intent);
            }
        });
    }
}
