/*
 * Picks one of two layouts for each CollectionItem by getItemType(): TEXT uses text_view and IMG
 * uses image_view, both registered in the constructor. Both kinds fill the title, intro and
 * labelled source from getDataBean(). IMG rows also load getPic() into a SmartImageveiw through
 * GlideUtils, and item_ll taps go to the child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.item.CollectionItem;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.view.SmartImageveiw;

import java.util.List;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<CollectionItem,BaseViewHolder> {
    private Context context;

    public CollectionAdapter(List<CollectionItem> data, Context context) {
        super(data);
        this.context = context;
        // Only TEXT and IMG get layouts here, so any other value from getItemType() has no layout
        // from this adapter.
        addItemType(CollectionItem.TEXT, R.layout.text_view);
        addItemType(CollectionItem.IMG, R.layout.image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionItem item) {
        // An item whose type is neither TEXT nor IMG is left unbound by convert.
        if (item.getItemType()==CollectionItem.TEXT){
            helper.setText(R.id.text_title, item.getDataBean().getTitle());
            helper.setText(R.id.text_content,item.getDataBean().getIntro());
            helper.setText(R.id.tv_laiyuan,"来源："+item.getDataBean().getSource());
            helper.addOnClickListener(R.id.item_ll);
        }else if (item.getItemType()==CollectionItem.IMG){
            helper.setText(R.id.text_title, item.getDataBean().getTitle());
            helper.setText(R.id.text_content,item.getDataBean().getIntro());
            helper.setText(R.id.tv_laiyuan,"来源："+item.getDataBean().getSource());
            SmartImageveiw simageview = helper.getView(R.id.item_img);
            simageview.setRatio(1.2f);
            // getPic() is appended straight after a fixed host prefix, so it has to be a path
            // relative to that host.
            GlideUtils.setImg(context, "http://media.example"+item.getDataBean().getPic(),simageview);
            helper.addOnClickListener(R.id.item_ll);
        }
    }
}
