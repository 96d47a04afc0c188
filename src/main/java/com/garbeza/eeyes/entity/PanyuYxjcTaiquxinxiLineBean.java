/*
 * Holds curve data for a station area: one shared list of x-axis labels and, per monitoring point,
 * a list of values.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 运行监测 台区信息曲线：横轴时间及各监测点的数据
 */
public class PanyuYxjcTaiquxinxiLineBean {

    private List<String> categories;
    private List<PointsBean> points;

    public List<String> getCategories() {
        return categories;
    }

    public List<PointsBean> getPoints() {
        return points;
    }

    public static class PointsBean {
        private String pointName;
        /**
         * Each entry is text and must be parsed before numeric use.
         */
        private List<String> dataList;

        public String getPointName() {
            return pointName;
        }

        public List<String> getDataList() {
            return dataList;
        }
    }
}
