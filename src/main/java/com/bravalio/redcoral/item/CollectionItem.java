/*
 * Pairs one saved entry with a row-type code so a multi-type list adapter can choose its layout.
 * TEXT is 1 and IMG is 2; the caller picks the type, and getItemType returns it unchanged.
 */
package com.bravalio.redcoral.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.redcoral.modle.MykeepModle;

public class CollectionItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    /**
     * It is stored unchecked, so any int is accepted, not just TEXT or IMG.
     */
    private int itemType;
    private MykeepModle.DataBean dataBean;

    public CollectionItem(int itemType, MykeepModle.DataBean dataBean){
        this.itemType=itemType;
        this.dataBean=dataBean;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public MykeepModle.DataBean getDataBean() {
        return dataBean;
    }
}
