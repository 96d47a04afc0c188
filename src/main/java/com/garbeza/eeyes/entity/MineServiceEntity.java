/*
 * Holds the user's service list, each entry a customer, a type and a date range, all strings read
 * through getters.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 我的服务列表
 */
public class MineServiceEntity {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String customerName;
        private String typeName;
        private String startDate;
        /**
         * Dates stay as text in whatever format the server sends; parse them before comparing.
         */
        private String endDate;

        public String getCustomerName() {
            return customerName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
