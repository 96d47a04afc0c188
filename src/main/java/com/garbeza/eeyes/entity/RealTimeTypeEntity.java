/*
 * Wraps a RealTimeEntity with an int itemType so that a multi-item adapter from the
 * BaseRecyclerViewAdapterHelper library can pick a layout for each item.
 */
package com.garbeza.eeyes.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RealTimeTypeEntity implements Serializable,MultiItemEntity {
    private int itemType;
    private RealTimeEntity typeData;

    public RealTimeTypeEntity(int itemType, RealTimeEntity typeData) {
        this.itemType = itemType;
        this.typeData = typeData;
    }

    /**
     * Returns whatever int came from the constructor or from setItemType. Nothing here ties it to
     * a known layout, so an unexpected value is left to the adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public RealTimeEntity getTypeData() {
        return typeData;
    }

    public void setTypeData(RealTimeEntity typeData) {
        this.typeData = typeData;
    }
}
