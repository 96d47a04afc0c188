/*
 * Holds one power-quality report as a serializable tree of getter/setter objects. Header strings
 * and a totalScore sit at the top, followed by four sections: a qualified table with per-point
 * rows, radar data with indicators and a seven-value summary, power-factor rows, and
 * exceptional-event figures. Every value is carried as text or as lists of text; nothing is
 * computed, parsed or validated, and setters keep the references they receive. Fields are null
 * until set and can be filled in any order.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every class here implements Serializable, so the tree can go through Java serialization, but
 * only if each List put in is itself serializable, such as ArrayList; otherwise writing fails with
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and a field change makes earlier serialized forms unreadable.
 */
public class ReportPowerQualityEntity implements Serializable {

    /**
     * 电力质量评估
     */
    private String userName;
    private String corporateShow;
    private String companyName;
    /**
     * The section types are nested static classes, so each can be built alone, e.g. new
     * ReportPowerQualityEntity.QualifiedTableBean(), and attached with its setter.
     */
    private QualifiedTableBean qualifiedTable;
    private String type;
    /**
     * The overall score is text, not a number, so sorting or thresholds need parsing first. It is
     * not derived here from the radar or table sections.
     */
    private String totalScore;
    private String statisticalTime;
    private RadarDataSectionBean radarDataSection;
    private PowerFactorAnalysisBean powerFactorAnalysis;
    private ExceptionalEventBean exceptionalEvent;
    /**
     * Free text that this class neither parses nor checks against statisticalTime.
     */
    private String monitorRange;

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

    public String getMonitorRange() {
        return monitorRange;
    }

    public void setMonitorRange(String monitorRange) {
        this.monitorRange = monitorRange;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the live section object, which is null until setQualifiedTable is called.
     */
    public QualifiedTableBean getQualifiedTable() {
        return qualifiedTable;
    }

    public void setQualifiedTable(QualifiedTableBean qualifiedTable) {
        this.qualifiedTable = qualifiedTable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public RadarDataSectionBean getRadarDataSection() {
        return radarDataSection;
    }

    public void setRadarDataSection(RadarDataSectionBean radarDataSection) {
        this.radarDataSection = radarDataSection;
    }

    public PowerFactorAnalysisBean getPowerFactorAnalysis() {
        return powerFactorAnalysis;
    }

    public void setPowerFactorAnalysis(PowerFactorAnalysisBean powerFactorAnalysis) {
        this.powerFactorAnalysis = powerFactorAnalysis;
    }

    public ExceptionalEventBean getExceptionalEvent() {
        return exceptionalEvent;
    }

    public void setExceptionalEvent(ExceptionalEventBean exceptionalEvent) {
        this.exceptionalEvent = exceptionalEvent;
    }


    /**
     * Radar section made of a list of values, a list of IndicatorBean axes and a RightDataBean
     * summary. Nothing checks that data and indicator have the same size, so any index pairing
     * between them must be kept by the code that fills them.
     */
    public static class RadarDataSectionBean implements Serializable {
        private List<String> data;
        private List<IndicatorBean> indicator;
        private RightDataBean rightData;

        public RightDataBean getRightData() {
            return rightData;
        }

        public void setRightData(RightDataBean rightData) {
            this.rightData = rightData;
        }

        /**
         * Returns the stored list, so adding an IndicatorBean through it changes this section
         * without calling setIndicator.
         */
        public List<IndicatorBean> getIndicator() {
            return indicator;
        }

        public void setIndicator(List<IndicatorBean> indicator) {
            this.indicator = indicator;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        /**
         * max is a string, so an axis limit must be parsed before scaling, and no check keeps a
         * value in data under its indicator's max.
         */
        public static class IndicatorBean implements Serializable {
            private String max;
            private String name;

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Seven text figures held separately from the radar lists. They are not derived from data
         * or indicator here, so updating one side does not update the other.
         */
        public static class RightDataBean implements Serializable {
            /**
             * 频率偏差
             */
            private String frequencyDeviation;
            /**
             * 总谐波
             */
            private String totalHarmonic;
            /**
             * 负荷率
             */
            private String loadRate;
            /**
             * 三电压不平衡度
             */
            private String threeVoltageUnbalance;
            /**
             * 电压偏离
             */
            private String voltageDeviation;
            /**
             * 电能质量健康度
             */
            private String powerHealth;
            /**
             * 功率因数
             */
            private String powerFactor;

            /**
             * All seven getters return the stored text unchanged; a null means the figure was
             * never set, not that it is zero.
             */
            public String getFrequencyDeviation() {
                return frequencyDeviation;
            }

            public void setFrequencyDeviation(String frequencyDeviation) {
                this.frequencyDeviation = frequencyDeviation;
            }

            public String getTotalHarmonic() {
                return totalHarmonic;
            }

            public void setTotalHarmonic(String totalHarmonic) {
                this.totalHarmonic = totalHarmonic;
            }

            public String getLoadRate() {
                return loadRate;
            }

            public void setLoadRate(String loadRate) {
                this.loadRate = loadRate;
            }

            public String getThreeVoltageUnbalance() {
                return threeVoltageUnbalance;
            }

            public void setThreeVoltageUnbalance(String threeVoltageUnbalance) {
                this.threeVoltageUnbalance = threeVoltageUnbalance;
            }

            public String getVoltageDeviation() {
                return voltageDeviation;
            }

            public void setVoltageDeviation(String voltageDeviation) {
                this.voltageDeviation = voltageDeviation;
            }

            public String getPowerHealth() {
                return powerHealth;
            }

            public void setPowerHealth(String powerHealth) {
                this.powerHealth = powerHealth;
            }

            /**
             * Same property name as PowerFactorAnalysisBean.PointListBeanX.powerFactor, but a
             * separate field in a separate class, so setting one leaves the other untouched.
             */
            public String getPowerFactor() {
                return powerFactor;
            }

            public void setPowerFactor(String powerFactor) {
                this.powerFactor = powerFactor;
            }
        }
    }

    /**
     * Rows of PointListBeanX plus summary lines. Both lists are stored by reference and may be
     * null or empty independently.
     */
    public static class PowerFactorAnalysisBean implements Serializable {
        private List<PointListBeanX> pointList;
        private List<String> summaryArr;

        public List<PointListBeanX> getPointList() {
            return pointList;
        }

        public void setPointList(List<PointListBeanX> pointList) {
            this.pointList = pointList;
        }

        public List<String> getSummaryArr() {
            return summaryArr;
        }

        public void setSummaryArr(List<String> summaryArr) {
            this.summaryArr = summaryArr;
        }

        /**
         * A different class from QualifiedTableBean.PointListBean despite the similar name; refer
         * to each through its enclosing class to avoid importing the wrong one.
         */
        public static class PointListBeanX implements Serializable {
            /**
             * 电费提示
             */
            private String electriChargeTip;
            /**
             * 名称
             */
            private String name;
            /**
             * 测评结果
             */
            private String evaluationResult;
            /**
             * 功率因数
             */
            private String powerFactor;

            /**
             * The accessor names follow the field spelling, so the bean property is
             * electriChargeTip; renaming the accessors changes the name that reflective tools see.
             */
            public String getElectriChargeTip() {
                return electriChargeTip;
            }

            public void setElectriChargeTip(String electriChargeTip) {
                this.electriChargeTip = electriChargeTip;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returned as stored text; no fixed set of result values is enforced here.
             */
            public String getEvaluationResult() {
                return evaluationResult;
            }

            public void setEvaluationResult(String evaluationResult) {
                this.evaluationResult = evaluationResult;
            }

            public String getPowerFactor() {
                return powerFactor;
            }

            public void setPowerFactor(String powerFactor) {
                this.powerFactor = powerFactor;
            }
        }
    }


    /**
     * Event totals kept as text. eventCount is not a number type, so an absent count is null
     * rather than zero, and totalTime is not parsed.
     */
    public static class ExceptionalEventBean implements Serializable {
        private List<String> summaryArr;
        /**
         * 异常事件时间
         */
        private String totalTime;
        /**
         * 事件次数
         */
        private String eventCount;
        /**
         * 事件类型
         */
        private String eventType;
        /**
         * Held verbatim; this class neither escapes nor checks the strings, so whatever renders
         * them decides how they are treated.
         */
        private List<String> rightListHtml;

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getEventCount() {
            return eventCount;
        }

        public void setEventCount(String eventCount) {
            this.eventCount = eventCount;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public List<String> getSummaryArr() {
            return summaryArr;
        }

        public void setSummaryArr(List<String> summaryArr) {
            this.summaryArr = summaryArr;
        }

        /**
         * Returns the list itself, so callers that must not alter the report should copy it first.
         */
        public List<String> getRightListHtml() {
            return rightListHtml;
        }

        public void setRightListHtml(List<String> rightListHtml) {
            this.rightListHtml = rightListHtml;
        }
    }

    /**
     * Holds two independent string lists, summaryList and summaryArr, alongside the rows. Setting
     * one never affects the other, so callers must pick the one they mean.
     */
    public static class QualifiedTableBean implements Serializable {

        private List<PointListBean> pointList;
        private List<String> summaryList;
        private List<String> summaryArr;

        public List<PointListBean> getPointList() {
            return pointList;
        }

        public void setPointList(List<PointListBean> pointList) {
            this.pointList = pointList;
        }

        public List<String> getSummaryList() {
            return summaryList;
        }

        public void setSummaryList(List<String> summaryList) {
            this.summaryList = summaryList;
        }

        public List<String> getSummaryArr() {
            return summaryArr;
        }

        public void setSummaryArr(List<String> summaryArr) {
            this.summaryArr = summaryArr;
        }

        /**
         * One table row held as text. loadRateMax here and RightDataBean.loadRate are separate
         * fields with no link between them.
         */
        public static class PointListBean implements Serializable {
            private String frequencyDeviation;
            private String loadRateMax;
            private String totalHarmonic;
            private String name;
            private String voltageDeviation;
            private String threeVoltageUnbalance;

            public String getFrequencyDeviation() {
                return frequencyDeviation;
            }

            public void setFrequencyDeviation(String frequencyDeviation) {
                this.frequencyDeviation = frequencyDeviation;
            }

            /**
             * Returns the stored text as given; this class makes no limit comparison and no pass
             * or fail judgement on it.
             */
            public String getLoadRateMax() {
                return loadRateMax;
            }

            public void setLoadRateMax(String loadRateMax) {
                this.loadRateMax = loadRateMax;
            }

            public String getTotalHarmonic() {
                return totalHarmonic;
            }

            public void setTotalHarmonic(String totalHarmonic) {
                this.totalHarmonic = totalHarmonic;
            }

            public String getThreeVoltageUnbalance() {
                return threeVoltageUnbalance;
            }

            public void setThreeVoltageUnbalance(String threeVoltageUnbalance) {
                this.threeVoltageUnbalance = threeVoltageUnbalance;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVoltageDeviation() {
                return voltageDeviation;
            }

            public void setVoltageDeviation(String voltageDeviation) {
                this.voltageDeviation = voltageDeviation;
            }
        }
    }
}
