/*
 * Holds the power-quality anomaly summary: a total, a year-on-year change, a per-type breakdown
 * and the most frequent event. All values are strings read through getters, so counts and
 * percentages must be parsed and the empty or dash markers handled first.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 电能质量异常事件统计（scoperecord/head 的 data）
 */
public class PowerQualityBean {

    /**
     * 异常事件总数，"0" 或 "" 表示无异常
     */
    private String countAll;
    /**
     * 同比增长（%）
     */
    private String yoy;
    /**
     * 各类型事件分布
     */
    private List<PieBean> pie;
    /**
     * 高发事件、监测点和时间段
     */
    private HighBean high;

    public String getCountAll() {
        return countAll;
    }

    public String getYoy() {
        return yoy;
    }

    public List<PieBean> getPie() {
        return pie;
    }

    public HighBean getHigh() {
        return high;
    }

    /**
     * One slice per event type; value is the count and rate the share, so an entry with a count
     * but a blank rate still draws no slice.
     */
    public static class PieBean {
        private String name;
        /**
         * 次数
         */
        private String value;
        /**
         * 占比，"" 或 "-" 时不画扇区
         */
        private String rate;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getRate() {
            return rate;
        }
    }

    public static class HighBean {
        private String type;
        private String name;
        private String time;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
