/*
 * Describes one history card in the real-time monitoring list: fixed card data set in the
 * constructor plus one mutable field, the selected harmonic phase, which starts at A and changes
 * only through setSelectedRb.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;

/**
 * 实时监测历史卡片：类型、标题、日期、提示和历史数据
 */
public class RealTimeHistoryEntity implements Serializable {
    /**
     * Card layout type; it has no setter, so a card cannot switch type after construction.
     */
    private int itemType;
    private String typeName;
    private String date;
    private String tips;
    /**
     * Held by reference exactly as passed to the constructor.
     */
    private RealTimeMonitorHistoryBean historyBean;
    /**
     * 谐波卡片选中的相：1 A相，2 B相，3 C相，默认 A相
     */
    private int selectedRb = 1;

    public RealTimeHistoryEntity(int itemType, String typeName, String date, String tips, RealTimeMonitorHistoryBean historyBean) {
        this.itemType = itemType;
        this.typeName = typeName;
        this.date = date;
        this.tips = tips;
        this.historyBean = historyBean;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDate() {
        return date;
    }

    public String getTips() {
        return tips;
    }

    public RealTimeMonitorHistoryBean getHistoryBean() {
        return historyBean;
    }

    public int getSelectedRb() {
        return selectedRb;
    }

    public void setSelectedRb(int selectedRb) {
        this.selectedRb = selectedRb;
    }
}
