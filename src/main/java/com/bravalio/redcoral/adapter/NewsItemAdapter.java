/*
 * Shows a mixed news list in which each NewsCollectionItem picks its row layout through its item
 * type: TEXT rows use text_view and IMG rows use image_view. The constructor registers that
 * type-to-layout map. The multi-item base class then inflates the matching layout and calls
 * convert, which switches on the same type to fill the views.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.item.NewsCollectionItem;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.utils.StringUtils;
import com.bravalio.redcoral.view.SmartImageveiw;

import java.util.List;

public class NewsItemAdapter extends BaseMultiItemQuickAdapter<NewsCollectionItem, BaseViewHolder> {

    private Context context;

    public NewsItemAdapter(List<NewsCollectionItem> data, Context context) {
        super(data);
        this.context = context;
        // 1: text-only item, 2: item with image
        addItemType(NewsCollectionItem.TEXT, R.layout.text_view);
        addItemType(NewsCollectionItem.IMG, R.layout.image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCollectionItem item) {
        // Types 1 and 2 fill the same four text fields and report taps through item_ll. Only type 2
        // also loads an image.
        switch (item.getItemType()) {
            case NewsCollectionItem.TEXT:
                helper.setText(R.id.text_title,item.getDataBean().getTitle());
                helper.setText(R.id.text_content, item.getDataBean().getIntro());
                helper.setText(R.id.tv_laiyuan, "来源：" + item.getDataBean().getSource());
                helper.setText(R.id.text_time, StringUtils.getDateToString(item.getDataBean().getCreate_time(), "yyyy-MM-dd"));
                helper.addOnClickListener(R.id.item_ll);
                break;
            // This branch repeats the text binding of the TEXT case line for line, so any change
            // to the title, intro, source label or date format must be made in both cases.
            case NewsCollectionItem.IMG:
                helper.setText(R.id.text_title,item.getDataBean().getTitle());
                helper.setText(R.id.text_content, item.getDataBean().getIntro());
                helper.setText(R.id.tv_laiyuan, "来源：" + item.getDataBean().getSource());
                helper.setText(R.id.text_time, StringUtils.getDateToString(item.getDataBean().getCreate_time(), "yyyy-MM-dd"));
                SmartImageveiw imageView = helper.getView(R.id.item_img);
                imageView.setRatio(1.2f);
                // The picture path is joined to the fixed host prefix, and the context held since
                // construction is what GlideUtils loads with.
                GlideUtils.setImg(context, "http://server.example" + item.getDataBean().getPic(), imageView);
                helper.addOnClickListener(R.id.item_ll);
                break;
        }
    }
}
