/*
 * Holds one page of power-quality abnormal events. Here lastpage is a String rather than the int
 * used by the monthly analysis list, so paging checks compare it with "0". Each entry's id is the
 * key for fetching its waveform.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 电能质量异常事件列表一页（scoperecord/list 的 data）
 */
public class YcsjOpenEntity {

    /**
     * "0" 表示没有下一页
     */
    private String lastpage;
    private List<ListsBean> lists;

    /**
     * Compare with "0".equals(...) rather than ==, because the value is a String.
     */
    public String getLastpage() {
        return lastpage;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * 一条异常事件，字段同详情的 detail
     */
    public static class ListsBean {
        /**
         * 详情页以它取波形
         */
        private String id;
        /**
         * 监测点
         */
        private String name;
        /**
         * 扰动名称
         */
        private String type;
        private String faultTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getFaultTime() {
            return faultTime;
        }
    }
}
