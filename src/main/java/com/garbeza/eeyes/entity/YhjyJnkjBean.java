/*
 * Holds one report as plain mutable data: company and user strings, a statistical time, a
 * two-value summary, an aggregate row, power data and a list of per-item rows. The nested beans
 * hold values mostly as strings, so formatting and parsing fall to whoever reads them. Only
 * SummaryBean uses doubles, which read as 0.0 when unset. Some string fields start as "-" instead
 * of null, so an unfilled one prints as a dash, while the rest stay null and need a null check.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

public class YhjyJnkjBean {

    private SummaryBean summary;
    private String corporateShow;
    private String companyName;
    private PointerListSumBean pointerListSum;
    private PowerDataBean powerData;
    private String userName;
    private String statisticalTime;
    /**
     * Returned as the same list reference, with no copy, so edits through getPointerList change
     * this bean; null until set.
     */
    private List<PointerListBean> pointerList;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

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

    public PointerListSumBean getPointerListSum() {
        return pointerListSum;
    }

    public void setPointerListSum(PointerListSumBean pointerListSum) {
        this.pointerListSum = pointerListSum;
    }

    public PowerDataBean getPowerData() {
        return powerData;
    }

    public void setPowerData(PowerDataBean powerData) {
        this.powerData = powerData;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public List<PointerListBean> getPointerList() {
        return pointerList;
    }

    public void setPointerList(List<PointerListBean> pointerList) {
        this.pointerList = pointerList;
    }

    /**
     * Only nested bean using doubles; because they are primitives, an absent value becomes 0.0 and
     * cannot be told apart from a real zero.
     */
    public static class SummaryBean {

        private double saveEleRate;
        private double saveYearMoney;

        public double getSaveEleRate() {
            return saveEleRate;
        }

        public void setSaveEleRate(double saveEleRate) {
            this.saveEleRate = saveEleRate;
        }

        public double getSaveYearMoney() {
            return saveYearMoney;
        }

        public void setSaveYearMoney(double saveYearMoney) {
            this.saveYearMoney = saveYearMoney;
        }
    }

    /**
     * Aggregate row with four string fields, sharing field names with PointerListBean.
     */
    public static class PointerListSumBean {

        private String kva;
        /**
         * Defaults to "-" so an unset value reads as a dash; calling the setter with null replaces
         * the dash with null.
         */
        private String yearPowerSavingRate = "-";
        /**
         * Same "-" default; kva and yearSaveMoney in this class have none and start as null.
         */
        private String yearMoney = "-";
        private String yearSaveMoney;

        public String getYearPowerSavingRate() {
            return yearPowerSavingRate;
        }

        public void setYearPowerSavingRate(String yearPowerSavingRate) {
            this.yearPowerSavingRate = yearPowerSavingRate;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public void setYearMoney(String yearMoney) {
            this.yearMoney = yearMoney;
        }

        public String getKva() {
            return kva;
        }

        public void setKva(String kva) {
            this.kva = kva;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }
    }

    /**
     * Shares the yearMoney, yearPowerSavingRate and yearSaveMoney names with PointerListSumBean,
     * but its "-" defaults sit on different fields, so code copying between the two cannot assume
     * matching defaults.
     */
    public static class PowerDataBean {

        /**
         * Starts as null, unlike yearMoney in PointerListSumBean, which starts as "-".
         */
        private String yearMoney;
        private String pointNum;
        private String yearPowerSavingRate = "-";
        /**
         * Defaults to "-", whereas yearSaveMoney in PointerListSumBean starts as null.
         */
        private String yearSaveMoney = "-";

        public String getYearPowerSavingRate() {
            return yearPowerSavingRate;
        }

        public void setYearPowerSavingRate(String yearPowerSavingRate) {
            this.yearPowerSavingRate = yearPowerSavingRate;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public void setYearMoney(String yearMoney) {
            this.yearMoney = yearMoney;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }

        public String getPointNum() {
            return pointNum;
        }

        public void setPointNum(String pointNum) {
            this.pointNum = pointNum;
        }

    }

    /**
     * One row of pointerList, with id and name to identify it and six value strings; none has a
     * default, so each unset field reads as null.
     */
    public static class PointerListBean {

        private String id;
        private String name;
        private String kva;
        private String loadRate;
        private String yearPowerSavingRate;
        private String yearMoney;
        private String avgPrice;
        private String yearSaveMoney;

        public String getYearPowerSavingRate() {
            return yearPowerSavingRate;
        }

        public void setYearPowerSavingRate(String yearPowerSavingRate) {
            this.yearPowerSavingRate = yearPowerSavingRate;
        }

        public String getLoadRate() {
            return loadRate;
        }

        public void setLoadRate(String loadRate) {
            this.loadRate = loadRate;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public void setYearMoney(String yearMoney) {
            this.yearMoney = yearMoney;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getKva() {
            return kva;
        }

        public void setKva(String kva) {
            this.kva = kva;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
