/*
 * Pairs a permission list with per-type entries; the two are separate lists, so showing types in
 * permission order means looking each entry up by its type code.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 报告类型首页（elecReport/common/view 的 data）
 */
public class ReportManagementHomeBean {

    /**
     * 有权限的报告类型，按此顺序显示
     */
    private List<String> permission;
    private List<ListBean> list;

    public List<String> getPermission() {
        return permission;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * "0" 最大需量 ~ "4" 需求侧响应
         */
        private String type;
        /**
         * Display name for the type; the count beside it is text and needs parsing for arithmetic.
         */
        private String name;
        /**
         * 该类型报告份数
         */
        private String count;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}
