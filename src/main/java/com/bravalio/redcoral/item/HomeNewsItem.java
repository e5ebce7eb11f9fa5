/*
 * Pairs one article record with a row-type code, TEXT (1) or IMG (2), which getItemType returns so
 * a multi-type list adapter can choose the row layout.
 */
package com.bravalio.redcoral.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.redcoral.modle.ArticleModle;

public class HomeNewsItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    /**
     * The constructor stores this unchecked, so a value other than TEXT or IMG passes straight
     * through to the adapter.
     */
    private int itemType;
    private ArticleModle.DataBean dataBean;

    public HomeNewsItem(int itemType, ArticleModle.DataBean dataBean){
        this.itemType=itemType;
        this.dataBean=dataBean;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public ArticleModle.DataBean getDataBean() {
        return dataBean;
    }
}
