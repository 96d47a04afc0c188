/*
 * Holds one page of report list rows; currPage and totalPage are strings, so paging code must
 * parse them to know when the last page is reached.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 报告列表一页（elecReport/common/report 的 data）
 */
public class ReportManagementChildEntity {

    /**
     * 当前页，从 1 开始
     */
    private String currPage;
    private String totalPage;
    private List<ListBean> list;

    public String getCurrPage() {
        return currPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * 报告 id
         */
        private String id;
        /**
         * 报告类型 "0" ~ "4"
         */
        private String type;
        /**
         * Snake-case names, unlike the camel-case fields beside them; the getters keep the same
         * underscores.
         */
        private String year_month;
        /**
         * Display name for the type code above.
         */
        private String typeName;
        private String report_name;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getYear_month() {
            return year_month;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getReport_name() {
            return report_name;
        }
    }
}
