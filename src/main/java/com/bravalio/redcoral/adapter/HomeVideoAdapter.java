/*
 * Binds each ArticleModle.DataBean to a row with a JzvdStd player and a title. The stream URL is
 * built from a fixed host prefix plus getVurl(), and the cover image from the same prefix plus
 * getCover().
 */
package com.bravalio.redcoral.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.modle.ArticleModle;
import com.bravalio.redcoral.utils.GlideUtils;

import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<ArticleModle.DataBean,BaseViewHolder>{
    private Context context;

    public HomeVideoAdapter(@Nullable List<ArticleModle.DataBean> data, Context context) {
        super(R.layout.item_video, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModle.DataBean item) {
        helper.setText(R.id.video_name, item.getVname());
        JzvdStd videoplayer = helper.getView(R.id.videoplayer);
        // setUp runs on every bind, so a recycled player is re-pointed at the current item's
        // video. SCREEN_WINDOW_NORMAL sets it up in its inline, non-fullscreen mode.
        videoplayer.setUp("http://media.example"+item.getVurl(),item.getVname(), Jzvd.SCREEN_WINDOW_NORMAL);
        // thumbImageView is the player's own preview image view, so the cover shows inside the
        // player.
        GlideUtils.setImg(context,"http://media.example"+item.getCover(),videoplayer.thumbImageView);
        helper.setText(R.id.video_name, item.getVname());
    }
}
