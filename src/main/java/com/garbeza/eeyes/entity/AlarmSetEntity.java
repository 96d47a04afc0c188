/*
 * Describes one incoming line and its per-month alarm values as received from the server; getters
 * only, so nothing here changes after parsing.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 需量警报设置：一条进线及其各月警报值
 */
public class AlarmSetEntity {

    private String name;
    private int wireId;
    private List<MonthDataBean> monthData;

    public String getName() {
        return name;
    }

    public int getWireId() {
        return wireId;
    }

    public List<MonthDataBean> getMonthData() {
        return monthData;
    }

    /**
     * isActive 为 0 时该月不可设置
     */
    public static class MonthDataBean {
        private String name;
        /**
         * The alarm value is text, not a number; whoever reads it must parse it and handle empty
         * or non-numeric input.
         */
        private String value;
        private int isActive;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getIsActive() {
            return isActive;
        }
    }
}
