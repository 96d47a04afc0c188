/*
 * Holds gas-flow statistics for charting: one shared list of x-axis times and, for each monitoring
 * point, labelled series whose dataList lines up index by index with timeList. The fields dateType
 * and times are not in the response; a page sets them on each series so that one series object
 * carries everything needed to draw it.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用气统计数据（gasFlow/list 的 data）
 */
public class YqtjBean implements Serializable {
    /**
     * timeList : 横轴时间
     * pointList : 监测点，无数据时为空列表
     */
    private List<String> timeList;
    /**
     * Starts as an empty list, so a bean with no points iterates as empty instead of throwing.
     */
    private List<PointListBean> pointList = new ArrayList<>();

    public List<String> getTimeList() {
        return timeList;
    }

    public List<PointListBean> getPointList() {
        return pointList;
    }

    public static class PointListBean implements Serializable {
        private String pointName;
        private List<LabelListBean> labelList;

        public String getPointName() {
            return pointName;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public static class LabelListBean implements Serializable {
            /**
             * labelName : 统计量名称
             * unit : 单位
             * dataList : 与 timeList 对应的数值
             */
            private String labelName;
            private String unit;
            /**
             * Entry i belongs to timeList entry i; for example, dataList[2] is the value at the
             * third x-axis time.
             */
            private List<String> dataList;
            /**
             * 以下两项不在返回中，由页面设置：日期类型和横轴时间
             */
            private int dateType;
            private List<String> times;

            public String getLabelName() {
                return labelName;
            }

            public String getUnit() {
                return unit;
            }

            public List<String> getDataList() {
                return dataList;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public List<String> getTimes() {
                return times;
            }

            public void setTimes(List<String> times) {
                this.times = times;
            }
        }
    }
}
