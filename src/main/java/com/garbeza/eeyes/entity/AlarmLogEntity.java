/*
 * Holds one page of alarm-value change log entries together with the total entry count. Every
 * field is reached through getters only, so values are filled reflectively from a server response
 * and never change afterwards.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 警报值修改日志（分页）
 */
public class AlarmLogEntity {

    private int totalCount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One log row; paramValue is kept as text, so it must be parsed before any numeric use.
     */
    public static class ListBean {
        private String userName;
        private String time;
        private String wireName;
        private String statMonth;
        private String paramValue;

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }

        public String getWireName() {
            return wireName;
        }

        public String getStatMonth() {
            return statMonth;
        }

        public String getParamValue() {
            return paramValue;
        }
    }
}
