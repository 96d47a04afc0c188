/*
 * Holds one page of the monthly analysis list as received: a page number, a lastpage flag, and
 * per-workshop entries whose statMonth and comma-separated remark are only read, since the types
 * expose getters and no setters.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 体验分析月度列表（qualityreport/list 的 data）
 */
public class TyfxHomePageBean {

    /**
     * 当前页，从 1 开始
     */
    private int currPage;
    /**
     * 0 表示没有下一页
     */
    private int lastpage;
    /**
     * Has no initializer, so it stays null until deserialization fills it.
     */
    private List<ListsBean> lists;

    public int getCurrPage() {
        return currPage;
    }

    public int getLastpage() {
        return lastpage;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String workshopName;
        /**
         * 统计月份，详情页以它取报告
         */
        private String statMonth;
        /**
         * 分析结论，逗号分隔
         */
        private String remark;

        public String getWorkshopName() {
            return workshopName;
        }

        public String getStatMonth() {
            return statMonth;
        }

        public String getRemark() {
            return remark;
        }
    }
}
