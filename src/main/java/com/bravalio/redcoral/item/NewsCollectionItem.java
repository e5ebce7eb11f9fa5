/*
 * Pairs one news record with a row-type code, TEXT (1) or IMG (2), which getItemType hands to a
 * multi-type list adapter for layout selection.
 */
package com.bravalio.redcoral.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.redcoral.modle.NewsClistModle;

public class NewsCollectionItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    private int itemType;
    /**
     * This is the innermost record type, one element of the list held inside NewsClistModle's
     * paging object, not the paging object itself.
     */
    private NewsClistModle.DataBeanX.DataBean dataBean;

    public NewsCollectionItem(int itemType, NewsClistModle.DataBeanX.DataBean dataBean){
        this.itemType=itemType;
        this.dataBean=dataBean;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public NewsClistModle.DataBeanX.DataBean getDataBean() {
        return dataBean;
    }
}
