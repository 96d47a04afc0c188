/*
 * Holds one report's data as a flat bean with a few nested holders: summary strings and lists at
 * the top, an EndResultBean of totals, a MaxBaseTimeIntervalBean of index and value lists, a
 * RespRatioLineBean of three floats and a RespResultListBean of time and result lists. Nothing is
 * computed or validated; setters keep the references they receive, and getters hand the same ones
 * back. Fields are null, or 0.0f for the floats, until set.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * Unlike ReportPowerQualityEntity, this class is not Serializable. Several fields are declared
 * below the methods that use them, which Java allows, so field position has no effect on
 * behaviour.
 */
public class ReportXqcxybgBean {

    //响应电价 汇总部分内容
    private String companyName;
    private String userName;
    private String type;
    private String statisticalTime;
    private String respRatioDaily;
    private EndResultBean endResult;
    private MaxBaseTimeIntervalBean maxBaseTimeInterval;
    /**
     * realP, realProfit and avgRealP are independent strings. avgRealP is not averaged here from
     * realP or from any list, so the code filling them must keep them consistent.
     */
    private String realP;
    private String realProfit;
    private String avgRealP;
    private RespResultListBean respResultList;
    private String gridResp;
    private RespRatioLineBean respRatioLine;
    private String corporateShow;

    /**
     * There are three separate time collections: respTimeList here, the String[] timeList further
     * down, and RespResultListBean.timeList. They share no storage, so filling one leaves the
     * others null.
     */
    private List<String> respTimeList;

    public List<String> getRespTimeList() {
        return respTimeList;
    }

    public void setRespTimeList(List<String> respTimeList) {
        this.respTimeList = respTimeList;
    }

    public String getCorporateShow() {
        return corporateShow;
    }

    public void setCorporateShow(String corporateShow) {
        this.corporateShow = corporateShow;
    }

    public RespResultListBean getRespResultList() {
        return respResultList;
    }

    public void setRespResultList(RespResultListBean respResultList) {
        this.respResultList = respResultList;
    }

    public String getGridResp() {
        return gridResp;
    }

    public void setGridResp(String gridResp) {
        this.gridResp = gridResp;
    }

    public RespRatioLineBean getRespRatioLine() {
        return respRatioLine;
    }

    public void setRespRatioLine(RespRatioLineBean respRatioLine) {
        this.respRatioLine = respRatioLine;
    }

    public String getAvgRealP() {
        return avgRealP;
    }

    public void setAvgRealP(String avgRealP) {
        this.avgRealP = avgRealP;
    }

    public String getRealProfit() {
        return realProfit;
    }

    public void setRealProfit(String realProfit) {
        this.realProfit = realProfit;
    }

    public String getRealP() {
        return realP;
    }

    public void setRealP(String realP) {
        this.realP = realP;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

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

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public String getRespRatioDaily() {
        return respRatioDaily;
    }

    public void setRespRatioDaily(String respRatioDaily) {
        this.respRatioDaily = respRatioDaily;
    }

    /**
     * Returns the nested object itself, which is null until setEndResult is called.
     */
    public EndResultBean getEndResult() {
        return endResult;
    }

    public void setEndResult(EndResultBean endResult) {
        this.endResult = endResult;
    }


    public MaxBaseTimeIntervalBean getMaxBaseTimeInterval() {
        return maxBaseTimeInterval;
    }

    public void setMaxBaseTimeInterval(MaxBaseTimeIntervalBean maxBaseTimeInterval) {
        this.maxBaseTimeInterval = maxBaseTimeInterval;
    }

    public String getRespDate() {
        return respDate;
    }

    public void setRespDate(String respDate) {
        this.respDate = respDate;
    }

    public String getBasicSumming() {
        return basicSumming;
    }

    public void setBasicSumming(String basicSumming) {
        this.basicSumming = basicSumming;
    }

    /**
     * Both are plain strings; respDate is not parsed into a date, so its format is set by whoever
     * calls setRespDate.
     */
    private String respDate;
    private String basicSumming;

    //日负荷减少情况 汇总
    private String[] timeList;

    /**
     * Returns the stored array itself: element writes by a caller change this bean, and the length
     * is fixed by the array that was set.
     */
    public String[] getTimeList() {
        return timeList;
    }

    public void setTimeList(String[] timeList) {
        this.timeList = timeList;
    }

    public List<String> getRealTimeList() {
        return realTimeList;
    }

    public void setRealTimeList(List<String> realTimeList) {
        this.realTimeList = realTimeList;
    }

    private List<String> realTimeList;

    public List<String> getTimeIntervalIndex() {
        return timeIntervalIndex;
    }

    public void setTimeIntervalIndex(List<String> timeIntervalIndex) {
        this.timeIntervalIndex = timeIntervalIndex;
    }

    public List<String> getBaseList() {
        return baseList;
    }

    public void setBaseList(List<String> baseList) {
        this.baseList = baseList;
    }

    /**
     * Held as strings, so any use as numeric positions requires parsing first, and no range check
     * is made here.
     */
    private List<String> timeIntervalIndex;
    private List<String> baseList;

    /**
     * maxBaseIndex and maxBaseValue are separate lists with no length check. If they are read as
     * pairs, the code that fills them must keep their sizes equal.
     */
    public static class MaxBaseTimeIntervalBean {
        private List<String> maxBaseIndex;
        private List<String> maxBaseValue;

        public List<String> getMaxBaseIndex() {
            return maxBaseIndex;
        }

        public void setMaxBaseIndex(List<String> maxBaseIndex) {
            this.maxBaseIndex = maxBaseIndex;
        }

        public List<String> getMaxBaseValue() {
            return maxBaseValue;
        }

        public void setMaxBaseValue(List<String> maxBaseValue) {
            this.maxBaseValue = maxBaseValue;
        }
    }

    public static class EndResultBean {
        private String actualLoad;
        /**
         * The field is named getMoney, so its getter is getGetMoney and its bean property is
         * getMoney; a method named getMoney would instead be read as the getter of a property
         * named money.
         */
        private String getMoney;
        private String serviceNum;

        public String getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        public String getGetMoney() {
            return getMoney;
        }

        public void setGetMoney(String getMoney) {
            this.getMoney = getMoney;
        }

        public String getActualLoad() {
            return actualLoad;
        }

        public void setActualLoad(String actualLoad) {
            this.actualLoad = actualLoad;
        }

    }

    /**
     * Primitive floats start at 0.0f and cannot be null, so an unset value and a real zero look
     * the same to readers.
     */
    public static class RespRatioLineBean {
        private float v100;
        private float v120;
        private float v80;

        public float getV100() {
            return v100;
        }

        public void setV100(float v100) {
            this.v100 = v100;
        }

        public float getV80() {
            return v80;
        }

        public void setV80(float v80) {
            this.v80 = v80;
        }

        public float getV120() {
            return v120;
        }

        public void setV120(float v120) {
            this.v120 = v120;
        }
    }

    /**
     * timeList and resultList are stored separately with no size check, so any row-by-row pairing
     * depends on whoever fills both.
     */
    public static class RespResultListBean {
        private List<String> timeList;
        private List<String> resultList;

        public List<String> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<String> timeList) {
            this.timeList = timeList;
        }

        public List<String> getResultList() {
            return resultList;
        }

        public void setResultList(List<String> resultList) {
            this.resultList = resultList;
        }

    }

}
