/*
 * Models one energy-saving report as a plain data holder. The top-level bean carries report header
 * strings (type, userName, corporateShow, companyName, statisticalTime), three nested blocks of
 * figures and a list of row beans. Every value is a String, so nothing here parses, rounds or
 * checks a number. Callers fill the object through setters or the row constructor and read it back
 * through getters, and no call order is required.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * The nested beans are static classes, so a PointerListBean, SummaryBean or other block can be
 * created with plain new, without an outer JieNengReportBean instance.
 */
public class JieNengReportBean {

    private String type;
    private String userName;
    private String corporateShow;
    private String companyName;
    private String statisticalTime;
    /**
     * Each nested block starts as null and stays null until its setter runs, so a getter returns
     * null for any block that was never filled.
     */
    private PowerDataBean powerData;
    private PointerListSumBean pointerListSum;
    private SummaryBean summary;
    /**
     * getPointerList hands back the same list object that was passed to setPointerList, so adding
     * or removing rows through it changes this report. The list is null until that setter is
     * called.
     */
    private List<PointerListBean> pointerList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public PowerDataBean getPowerData() {
        return powerData;
    }

    public void setPowerData(PowerDataBean powerData) {
        this.powerData = powerData;
    }

    public PointerListSumBean getPointerListSum() {
        return pointerListSum;
    }

    public void setPointerListSum(PointerListSumBean pointerListSum) {
        this.pointerListSum = pointerListSum;
    }

    public List<PointerListBean> getPointerList() {
        return pointerList;
    }

    public void setPointerList(List<PointerListBean> pointerList) {
        this.pointerList = pointerList;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Holds the report-wide block: pointNum beside the three yearly amounts. Every value is text,
     * so a reader must parse a string such as "12.5" before doing any arithmetic on it.
     */
    public static class PowerDataBean {

        private String pointNum;
        private String yearMoney;  //年需量电费
        private String yearPowerSavingRate; //平均节能率
        private String yearSaveMoney;  //年节省电费

        public String getPointNum() {
            return pointNum;
        }

        public void setPointNum(String pointNum) {
            this.pointNum = pointNum;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public void setYearMoney(String yearMoney) {
            this.yearMoney = yearMoney;
        }

        public String getYearPowerSavingRate() {
            return yearPowerSavingRate;
        }

        public void setYearPowerSavingRate(String yearPowerSavingRate) {
            this.yearPowerSavingRate = yearPowerSavingRate;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }
    }

    /**
     * Has the same numeric columns as PointerListBean (kva, loadRate, avgPrice and the three
     * yearly amounts) but no id or name. Its values are stored as given and are not computed here
     * from the entries in pointerList.
     */
    public static class PointerListSumBean {

        private String kva;
        private String loadRate;
        private String avgPrice;
        private String yearMoney;    //年需量电费
        private String yearPowerSavingRate;  //平均节能率
        private String yearSaveMoney;  //年节省电费

        public String getKva() {
            return kva;
        }

        public void setKva(String kva) {
            this.kva = kva;
        }

        public String getLoadRate() {
            return loadRate;
        }

        public void setLoadRate(String loadRate) {
            this.loadRate = loadRate;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public void setYearMoney(String yearMoney) {
            this.yearMoney = yearMoney;
        }

        public String getYearPowerSavingRate() {
            return yearPowerSavingRate;
        }

        public void setYearPowerSavingRate(String yearPowerSavingRate) {
            this.yearPowerSavingRate = yearPowerSavingRate;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }
    }

    /**
     * Carries just two figures, saveEleRate and saveYearMoney, both as text and both null until
     * set.
     */
    public static class SummaryBean {

        private String saveEleRate;
        private String saveYearMoney;

        public String getSaveEleRate() {
            return saveEleRate;
        }

        public void setSaveEleRate(String saveEleRate) {
            this.saveEleRate = saveEleRate;
        }

        public String getSaveYearMoney() {
            return saveYearMoney;
        }

        public void setSaveYearMoney(String saveYearMoney) {
            this.saveYearMoney = saveYearMoney;
        }
    }

    /**
     * One row of the report, with the column layout of PointerListSumBean plus an id and a name.
     */
    public static class PointerListBean {

        /**
         * id is not a constructor argument, so a row made with the constructor has a null id until
         * setId is called.
         */
        private String id;
        private String name;
        private String kva;
        private String loadRate;
        private String avgPrice;
        private String yearMoney;    //年需量电费
        private String yearPowerSavingRate; //平均节能率
        private String yearSaveMoney; //年节省电费

        /**
         * This is the only constructor, so every row must be built with all seven values at once.
         * The arguments are assigned in declaration order, and because all seven are Strings,
         * swapping two of them still compiles without error.
         */
        public PointerListBean(String name, String kva, String loadRate, String avgPrice, String yearMoney, String yearPowerSavingRate, String yearSaveMoney) {
            this.name = name;
            this.kva = kva;
            this.loadRate = loadRate;
            this.avgPrice = avgPrice;
            this.yearMoney = yearMoney;
            this.yearPowerSavingRate = yearPowerSavingRate;
            this.yearSaveMoney = yearSaveMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKva() {
            return kva;
        }

        public void setKva(String kva) {
            this.kva = kva;
        }

        public String getLoadRate() {
            return loadRate;
        }

        public void setLoadRate(String loadRate) {
            this.loadRate = loadRate;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public void setYearMoney(String yearMoney) {
            this.yearMoney = yearMoney;
        }

        public String getYearPowerSavingRate() {
            return yearPowerSavingRate;
        }

        public void setYearPowerSavingRate(String yearPowerSavingRate) {
            this.yearPowerSavingRate = yearPowerSavingRate;
        }

        public String getYearSaveMoney() {
            return yearSaveMoney;
        }

        public void setYearSaveMoney(String yearSaveMoney) {
            this.yearSaveMoney = yearSaveMoney;
        }
    }
}
