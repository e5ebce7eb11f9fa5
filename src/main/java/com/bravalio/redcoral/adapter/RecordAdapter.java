/*
 * Binds exam records into item_record rows. Each row shows three names joined by single spaces,
 * the start time, the labelled time used and the labelled score. It also shows a result icon
 * chosen by comparing the score with 60.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.DtnotesModle;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<DtnotesModle.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    public RecordAdapter(@Nullable List<DtnotesModle.DataBeanX.DataBean> data, Context context) {
        super(R.layout.item_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtnotesModle.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getDrugname() + " " +
                item.getPname() + " " +
                item.getProblemname());
        helper.setText(R.id.tv_date, item.getStart_time());
        helper.setText(R.id.tv_time, "考试时间：" + item.getUse_time());
        String sum = item.getSum();
        helper.setText(R.id.tv_chengji, "考试成绩：" + sum);
        // sum must parse as a decimal integer, or Integer.valueOf throws NumberFormatException and
        // the bind fails. With 60 as the cut, "60" or "75" picks iv_recorf_t and "59" picks
        // iv_recorf_f.
        if (Integer.valueOf(sum) >= 60) {
            helper.setImageResource(R.id.iv_jieguo, R.drawable.iv_recorf_t);
        } else {
            helper.setImageResource(R.id.iv_jieguo, R.drawable.iv_recorf_f);
        }
    }
}
