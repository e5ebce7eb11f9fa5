/*
 * Binds each notice to an item_notice row that shows its creation date, its content text, and an
 * item_rl tap target passed to the child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.NoticeModle;
import com.bravalio.redcoral.utils.StringUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeModle.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeModle.DataBeanXX.DataBeanX.DataBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeModle.DataBeanXX.DataBeanX.DataBean item) {
        // create_time goes through StringUtils.getDateToString with the yyyy-MM-dd pattern, so
        // only the date part is shown.
        helper.setText(R.id.tv_date, StringUtils.getDateToString(item.getCreate_time(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_content, item.getContent());
        helper.addOnClickListener(R.id.item_rl);
    }
}
