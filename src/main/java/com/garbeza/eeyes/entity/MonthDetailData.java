/*
 * Carries three string lists (categories, powerData and moneyData) plus one unit string for power
 * and one for money. Nothing here checks that the lists have the same length or that their values
 * are numeric.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only works end to end if the List objects given to the setters are themselves
 * serializable; a list type that is not makes writing this object throw NotSerializableException.
 */
public class MonthDetailData implements Serializable {

    private String powerUnit;
    private String moneyUnit;
    private List<String> powerData;
    private List<String> categories;
    private List<String> moneyData;

    public String getPowerUnit() {
        return powerUnit;
    }

    public void setPowerUnit(String powerUnit) {
        this.powerUnit = powerUnit;
    }

    public String getMoneyUnit() {
        return moneyUnit;
    }

    public void setMoneyUnit(String moneyUnit) {
        this.moneyUnit = moneyUnit;
    }

    public List<String> getPowerData() {
        return powerData;
    }

    public void setPowerData(List<String> powerData) {
        this.powerData = powerData;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getMoneyData() {
        return moneyData;
    }

    public void setMoneyData(List<String> moneyData) {
        this.moneyData = moneyData;
    }
}
