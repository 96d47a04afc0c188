/*
 * Holds one page of a day's alarm list from the response data, and exposes getters only. lastpage
 * tells whether more pages exist, and an item's alarmId serves as the cursor for requesting the
 * next page.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 某日告警列表（alarms/list 的 data）
 */
public class AlarmListBean {

    /**
     * 0 表示没有下一页
     */
    private int lastpage;
    private List<ListsBean> lists;

    public int getLastpage() {
        return lastpage;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One alarm. Every field, including raiseTime and status, is kept as the string received and
     * is not parsed here.
     */
    public static class ListsBean {
        /**
         * 加载更多时作为游标
         */
        private String alarmId;
        private String raiseTime;
        private String name;
        private String alarmTypeName;
        private String message;
        /**
         * "0" 为未恢复
         */
        private String status;

        public String getAlarmId() {
            return alarmId;
        }

        public String getRaiseTime() {
            return raiseTime;
        }

        public String getName() {
            return name;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }
    }
}
