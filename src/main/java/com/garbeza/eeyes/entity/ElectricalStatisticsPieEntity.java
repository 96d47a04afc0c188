/*
 * Carries two parallel pie data sets, one for power and one for money. Each set has its own unit,
 * totals, hb and tb strings, data list and color list. The four total fields start as "-" rather
 * than null, so a bean that was never filled still yields text for them. Every other field starts
 * as null.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

public class ElectricalStatisticsPieEntity implements Serializable {
    private String powerUnit;
    private String moneyUnit;
    /**
     * The "-" default holds only until a setter runs; setMoneyTotal(null) replaces it with null,
     * and the placeholder does not come back.
     */
    private String moneyTotal = "-";
    private String lastPowerTotal = "-";
    private String powerTotal = "-";
    private String lastMoneyTotal = "-";
    /**
     * powerData and moneyData are separate lists, and nothing here ties a color list to its data
     * list: 4 data entries with 3 colors are stored exactly as given.
     */
    private List<PieEntity> powerData;
    private List<PieEntity> moneyData;

    public String getHbMoney() {
        return hbMoney;
    }

    public void setHbMoney(String hbMoney) {
        this.hbMoney = hbMoney;
    }

    public String getHbPower() {
        return hbPower;
    }

    public void setHbPower(String hbPower) {
        this.hbPower = hbPower;
    }

    /**
     * hbMoney and hbPower are declared after their accessors and read null until set, unlike the
     * totals, which default to "-".
     */
    private String hbMoney;
    private String hbPower;

    private String tbPower;
    private String tbMoney;

    public String getTbPower() {
        return tbPower;
    }

    public void setTbPower(String tbPower) {
        this.tbPower = tbPower;
    }

    public String getTbMoney() {
        return tbMoney;
    }

    public void setTbMoney(String tbMoney) {
        this.tbMoney = tbMoney;
    }

    public String getLastMoneyTotal() {
        return lastMoneyTotal;
    }

    public void setLastMoneyTotal(String lastMoneyTotal) {
        this.lastMoneyTotal = lastMoneyTotal;
    }

    /**
     * powerColor and moneyColor are plain string lists stored by reference; each setter keeps the
     * caller's list, not a copy.
     */
    private List<String> powerColor;

    private List<String> moneyColor;

    public List<String> getPowerColor() {
        return powerColor;
    }

    public void setPowerColor(List<String> powerColor) {
        this.powerColor = powerColor;
    }

    public List<String> getMoneyColor() {
        return moneyColor;
    }

    public void setMoneyColor(List<String> moneyColor) {
        this.moneyColor = moneyColor;
    }

    public List<PieEntity> getPowerData() {
        return powerData;
    }

    public void setPowerData(List<PieEntity> powerData) {
        this.powerData = powerData;
    }

    public List<PieEntity> getMoneyData() {
        return moneyData;
    }

    public void setMoneyData(List<PieEntity> moneyData) {
        this.moneyData = moneyData;
    }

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

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public String getLastPowerTotal() {
        return lastPowerTotal;
    }

    public void setLastPowerTotal(String lastPowerTotal) {
        this.lastPowerTotal = lastPowerTotal;
    }

    public String getPowerTotal() {
        return powerTotal;
    }

    public void setPowerTotal(String powerTotal) {
        this.powerTotal = powerTotal;
    }
}
