/*
 * Holds a storage result made of header strings, a time string, an existDate flag and a list of
 * ListBean entries, each carrying its own wireName. Each ListBean keeps its money and capacity
 * figures as Strings and three load curves as List<String>. Nothing here computes or checks
 * values: setters store what they are given and getters return it.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

public class EnergyStorageBean {

    private String corporateShow;
    private String companyName;
    private String time;
    private String userName;
    /**
     * existDate is stored apart from list, and setList does not touch it, so a filled list can sit
     * beside existDate false unless the producer sets both.
     */
    private boolean existDate;
    /**
     * list is null until setList is called, so readers must check it before iterating.
     */
    private List<ListBean> list;

    public String getCorporateShow() {
        return corporateShow;
    }

    public void setCorporateShow(String corporateShow) {
        this.corporateShow = corporateShow;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isExistDate() {
        return existDate;
    }

    public void setExistDate(boolean existDate) {
        this.existDate = existDate;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built as new EnergyStorageBean.ListBean() without an outer
     * instance.
     */
    public static class ListBean {

        private String wireName;
        /**
         * These figures are Strings, so they keep whatever formatting they arrive with; any
         * arithmetic, such as setting annualProfit against investmentCost, needs each value parsed
         * first.
         */
        private String annualProfit;
        private String demandCostSaving;
        private String loadShiftingProfit;
        private String paybackPeriod;
        private String investmentCost;
        private String storageCapacity;
        /**
         * The three curves are independent lists and nothing here requires them to be the same
         * length, so a caller that reads all three at one index must check each size first.
         */
        private List<String> loadCurve;
        private List<String> storageLoadCurve;
        private List<String> modifiedLoadCurve;

        public String getWireName() {
            return wireName;
        }

        public void setWireName(String wireName) {
            this.wireName = wireName;
        }

        public String getAnnualProfit() {
            return annualProfit;
        }

        public void setAnnualProfit(String annualProfit) {
            this.annualProfit = annualProfit;
        }

        public String getStorageCapacity() {
            return storageCapacity;
        }

        public void setStorageCapacity(String storageCapacity) {
            this.storageCapacity = storageCapacity;
        }

        public String getDemandCostSaving() {
            return demandCostSaving;
        }

        public void setDemandCostSaving(String demandCostSaving) {
            this.demandCostSaving = demandCostSaving;
        }

        public String getLoadShiftingProfit() {
            return loadShiftingProfit;
        }

        public void setLoadShiftingProfit(String loadShiftingProfit) {
            this.loadShiftingProfit = loadShiftingProfit;
        }

        public String getPaybackPeriod() {
            return paybackPeriod;
        }

        public void setPaybackPeriod(String paybackPeriod) {
            this.paybackPeriod = paybackPeriod;
        }

        public String getInvestmentCost() {
            return investmentCost;
        }

        public void setInvestmentCost(String investmentCost) {
            this.investmentCost = investmentCost;
        }

        public List<String> getLoadCurve() {
            return loadCurve;
        }

        /**
         * Stores the given list reference, so later changes to that list show through
         * getLoadCurve.
         */
        public void setLoadCurve(List<String> loadCurve) {
            this.loadCurve = loadCurve;
        }

        public List<String> getStorageLoadCurve() {
            return storageLoadCurve;
        }

        public void setStorageLoadCurve(List<String> storageLoadCurve) {
            this.storageLoadCurve = storageLoadCurve;
        }

        public List<String> getModifiedLoadCurve() {
            return modifiedLoadCurve;
        }

        public void setModifiedLoadCurve(List<String> modifiedLoadCurve) {
            this.modifiedLoadCurve = modifiedLoadCurve;
        }
    }
}
