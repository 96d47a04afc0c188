/*
 * One card type on the real-time monitoring page and whether it is shown. It is Serializable, so
 * lists of it can travel in an Intent or Bundle. The type is fixed at construction; only selected
 * can change.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;

/**
 * 实时监测中一种卡片类型及其是否显示
 */
public class AddDeviceEntity implements Serializable {
    private int itemType;
    private boolean selected;

    public AddDeviceEntity(int itemType, boolean selected) {
        this.itemType = itemType;
        this.selected = selected;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
