/*
 * Carries one energy-efficiency summary as sixteen String fields: company and user text, load and
 * price figures, and a *Chain companion for several of them. Every value is kept as text exactly
 * as set, with no parsing, rounding or unit handling. Every field starts as null.
 */
package com.garbeza.eeyes.entity;

/**
 * 能效提升
 */
public class ImproveEnergyBean {

    private String company;
    private String corporateShow;
    private String maxLoad;
    /**
     * loadRate and loadRateChain are set separately; nothing derives the chain value from the base
     * value or the reverse.
     */
    private String loadRate;
    private String timeQuantum;
    private String avgElecPrice;
    private String loadRateChain;
    private String avgElecPriceChain;
    private String historyLowPrice;
    /**
     * elecChargeChain and kWhChain have no matching base field in this class, unlike loadRate,
     * avgElecPrice, maxLoad and avgLoad.
     */
    private String elecChargeChain;
    private String kWhChain;
    private String toast;
    private String avgLoadChain;
    private String maxLoadChain;
    private String avgLoad;
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCorporateShow() {
        return corporateShow;
    }

    public void setCorporateShow(String corporateShow) {
        this.corporateShow = corporateShow;
    }

    public String getMaxLoad() {
        return maxLoad;
    }

    public void setMaxLoad(String maxLoad) {
        this.maxLoad = maxLoad;
    }

    public String getLoadRate() {
        return loadRate;
    }

    public void setLoadRate(String loadRate) {
        this.loadRate = loadRate;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public String getAvgElecPrice() {
        return avgElecPrice;
    }

    public void setAvgElecPrice(String avgElecPrice) {
        this.avgElecPrice = avgElecPrice;
    }

    public String getLoadRateChain() {
        return loadRateChain;
    }

    public void setLoadRateChain(String loadRateChain) {
        this.loadRateChain = loadRateChain;
    }

    public String getAvgElecPriceChain() {
        return avgElecPriceChain;
    }

    public void setAvgElecPriceChain(String avgElecPriceChain) {
        this.avgElecPriceChain = avgElecPriceChain;
    }

    public String getHistoryLowPrice() {
        return historyLowPrice;
    }

    public void setHistoryLowPrice(String historyLowPrice) {
        this.historyLowPrice = historyLowPrice;
    }

    public String getElecChargeChain() {
        return elecChargeChain;
    }

    public void setElecChargeChain(String elecChargeChain) {
        this.elecChargeChain = elecChargeChain;
    }

    /**
     * Under the JavaBeans naming rule, a name that starts with two capitals is kept as is, so
     * introspection reports this accessor pair as property KWhChain, while the field is kWhChain;
     * keep both spellings in mind when renaming or when mapping by field rather than by accessor.
     */
    public String getKWhChain() {
        return kWhChain;
    }

    public void setKWhChain(String kWhChain) {
        this.kWhChain = kWhChain;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getAvgLoadChain() {
        return avgLoadChain;
    }

    public void setAvgLoadChain(String avgLoadChain) {
        this.avgLoadChain = avgLoadChain;
    }

    public String getMaxLoadChain() {
        return maxLoadChain;
    }

    public void setMaxLoadChain(String maxLoadChain) {
        this.maxLoadChain = maxLoadChain;
    }

    public String getAvgLoad() {
        return avgLoad;
    }

    public void setAvgLoad(String avgLoad) {
        this.avgLoad = avgLoad;
    }
}
