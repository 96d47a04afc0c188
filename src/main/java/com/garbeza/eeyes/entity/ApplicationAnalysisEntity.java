/*
 * Carries the declaration-analysis list returned by the server; each row holds an id, a name and
 * two text values, tcRuntime and numOfMonth, all read through getters only.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 申报分析列表
 */
public class ApplicationAnalysisEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String tcRuntime;
        /**
         * A count held as text; parse it before arithmetic.
         */
        private String numOfMonth;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTcRuntime() {
            return tcRuntime;
        }

        public String getNumOfMonth() {
            return numOfMonth;
        }
    }
}
