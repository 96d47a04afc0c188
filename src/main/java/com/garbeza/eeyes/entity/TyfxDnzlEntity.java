/*
 * Wraps one report data item with an item type and an isTwoItem flag for a multi-layout list.
 * Through MultiItemEntity, the com.chad.library adapter calls getItemType to pick the row layout,
 * so itemType must match a type that adapter knows.
 */
package com.garbeza.eeyes.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TyfxDnzlEntity implements Serializable, MultiItemEntity {

    // 用来判断多布局类型
    private int itemType;
    /**
     * Plain flag fixed at construction or by setTwoItem; this class attaches no behavior to it.
     */
    private boolean isTwoItem;
    private TyfxOpenDetailBean.ReportDataBean reportDataBean;

    public TyfxDnzlEntity(int itemType, boolean isTwoItem, TyfxOpenDetailBean.ReportDataBean reportDataBean) {
        this.itemType = itemType;
        this.isTwoItem = isTwoItem;
        this.reportDataBean = reportDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isTwoItem() {
        return isTwoItem;
    }

    public void setTwoItem(boolean twoItem) {
        isTwoItem = twoItem;
    }

    public TyfxOpenDetailBean.ReportDataBean getReportDataBean() {
        return reportDataBean;
    }

    public void setReportDataBean(TyfxOpenDetailBean.ReportDataBean reportDataBean) {
        this.reportDataBean = reportDataBean;
    }
}
