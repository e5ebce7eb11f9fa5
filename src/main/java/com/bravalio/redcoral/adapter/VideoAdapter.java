/*
 * Puts an embedded JzvdStd player in each item_video row. The player is set up with a URL built
 * from the fixed host and the item's video path, titled with the item's name, in the normal
 * windowed mode. Its thumbnail view receives the cover image, and the name is also shown in
 * video_name.
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.YsinfoVideoModle;
import com.bravalio.redcoral.utils.GlideUtils;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<YsinfoVideoModle.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public VideoAdapter(@Nullable List<YsinfoVideoModle.DataBean.ListBean> data, Context context) {
        super(R.layout.item_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YsinfoVideoModle.DataBean.ListBean item) {
        JzvdStd videoplayer = helper.getView(R.id.videoplayer);
        // setUp runs on every bind, so a recycled row is pointed at its new item's video and
        // title.
        videoplayer.setUp("http://server.example" + item.getVurl(), item.getVname(), Jzvd.SCREEN_WINDOW_NORMAL);
        // The cover is loaded into the player's own thumbImageView rather than a separate view in
        // the layout.
        GlideUtils.setImg(context, "http://server.example" + item.getCover(), videoplayer.thumbImageView);
        helper.setText(R.id.video_name,item.getVname());
    }
}
