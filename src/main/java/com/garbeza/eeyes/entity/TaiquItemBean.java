/*
 * Holds one page of station areas with string paging fields; each row gives id, name, point count,
 * address and creation date, all as text.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 台区列表（分页）
 */
public class TaiquItemBean {

    /**
     * Parse totalPage and currPage before comparing; compared as strings, "10" orders before "9".
     */
    private String totalPage;
    private String currPage;
    private List<ListBean> list;

    public String getTotalPage() {
        return totalPage;
    }

    public String getCurrPage() {
        return currPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * Point count as text, so it needs parsing before arithmetic.
         */
        private String pointNum;
        private String address;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPointNum() {
            return pointNum;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
