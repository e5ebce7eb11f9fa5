/*
 * Renders HomeNewsItem entries with one of two layouts chosen by getItemType(), using the mapping
 * registered in the constructor. Both kinds show the title, intro, labelled source and time of
 * getDataBean(). IMG rows also load getPic() through GlideUtils into a SmartImageveiw. Taps on
 * item_ll go to the child-click listener.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.item.HomeNewsItem;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.view.SmartImageveiw;

import java.util.List;

public class ManyItemAdapter extends BaseMultiItemQuickAdapter<HomeNewsItem,BaseViewHolder>{
    private Context context;


    public ManyItemAdapter(List<HomeNewsItem> data,Context context) {
        super(data);
        this.context = context;
        // Only TEXT and IMG are mapped, so any other item type has no layout from this adapter.
        addItemType(HomeNewsItem.TEXT, R.layout.text_view);
        addItemType(HomeNewsItem.IMG, R.layout.image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsItem item) {
       // The two branches repeat the same four text bindings, so a change to a shared field has to
       // be made in both. Any other item type is left unbound.
       if (item.getItemType()==HomeNewsItem.TEXT){
           helper.setText(R.id.text_title, item.getDataBean().getTitle());
           helper.setText(R.id.text_content,item.getDataBean().getIntro());
           helper.setText(R.id.tv_laiyuan,"来源："+item.getDataBean().getSource());
           helper.setText(R.id.text_time,item.getDataBean().getTime());
           helper.addOnClickListener(R.id.item_ll);
       }else if (item.getItemType()==HomeNewsItem.IMG){
           helper.setText(R.id.text_title, item.getDataBean().getTitle());
           helper.setText(R.id.text_content,item.getDataBean().getIntro());
           helper.setText(R.id.tv_laiyuan,"来源："+item.getDataBean().getSource());
           helper.setText(R.id.text_time,item.getDataBean().getTime());
           SmartImageveiw simageview = helper.getView(R.id.item_img);
           simageview.setRatio(1.2f);
           // getPic() is appended right after a fixed host prefix, so it has to be a path relative
           // to that host.
           GlideUtils.setImg(context, "http://media.example"+item.getDataBean().getPic(),simageview);
           helper.addOnClickListener(R.id.item_ll);
       }
    }
}
