/*
 * Holds the demand-space analysis home data: company header fields, two price strings, per-line
 * capacities, and two lists of analysis entries, history and recent, that share the HistoryBean
 * shape. Entries from either list feed the curve page the same way.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 需量空间分析首页数据
 */
public class SpatialAnalysisBean {

    private String company;
    private String accessTime;
    /**
     * priceTc and priceMd are kept as text; parse both before comparing or computing.
     */
    private String priceTc;
    private String priceMd;
    private List<WiresBean> wires;
    private List<HistoryBean> history;
    /**
     * Uses HistoryBean too, so recent entries open the curve page with the same startDate and id
     * fields as history entries.
     */
    private List<HistoryBean> recent;

    public String getCompany() {
        return company;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public String getPriceTc() {
        return priceTc;
    }

    public String getPriceMd() {
        return priceMd;
    }

    public List<WiresBean> getWires() {
        return wires;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<HistoryBean> getRecent() {
        return recent;
    }

    /**
     * 进线基本容量
     */
    public static class WiresBean {
        private String name;
        private String tc;
        private String tcRuntime;

        public String getName() {
            return name;
        }

        public String getTc() {
            return tc;
        }

        public String getTcRuntime() {
            return tcRuntime;
        }
    }

    /**
     * 历史/近期需量空间分析，startDate 和 id 作为 extra 传给曲线页
     */
    public static class HistoryBean {
        private String id;
        private String title;
        private String subTitle;
        private String startDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getStartDate() {
            return startDate;
        }
    }
}
