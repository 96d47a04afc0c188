/*
 * Holds one wire's interval data: category labels, a kW series, a warning series, and int flags
 * and counts. The categories are an array while the two series are lists. Nothing here checks that
 * the three line up in length.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

public class IntervalStatisticsBean {

    private String[] categories;
    /**
     * haveData and haveWarningVal are ints, not booleans, and read 0 when unset, so an unset value
     * and an explicit 0 look the same.
     */
    private int haveData;
    private int overCount;
    private int haveWarningVal;
    /**
     * The underscore in the name carries into getWire_name and setWire_name, so the bean property
     * is wire_name as written.
     */
    private String wire_name;
    private List<String> warningArray;
    private List<String> kwArray;

    /**
     * Returns the stored array itself, so writing into it changes this bean's categories.
     */
    public String[] getCategories() {
        return categories;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public int getHaveData() {
        return haveData;
    }

    public void setHaveData(int haveData) {
        this.haveData = haveData;
    }

    public int getOverCount() {
        return overCount;
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
    }

    public int getHaveWarningVal() {
        return haveWarningVal;
    }

    public void setHaveWarningVal(int haveWarningVal) {
        this.haveWarningVal = haveWarningVal;
    }

    public String getWire_name() {
        return wire_name;
    }

    public void setWire_name(String wire_name) {
        this.wire_name = wire_name;
    }

    public List<String> getWarningArray() {
        return warningArray;
    }

    public void setWarningArray(List<String> warningArray) {
        this.warningArray = warningArray;
    }

    public List<String> getKwArray() {
        return kwArray;
    }

    public void setKwArray(List<String> kwArray) {
        this.kwArray = kwArray;
    }
}
