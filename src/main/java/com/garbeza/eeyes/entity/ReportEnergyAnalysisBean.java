/*
 * Maps the energy-use analysis report: header text, period-on-period and year-on-year comparisons,
 * and three chart blocks for the peak/valley pies, the energy/charge/price chart and the rate
 * chart. Nested beans split the data the same way, and every value stays a string, a string list
 * or a string array, to be parsed before charting.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 用能分析报告（elecReport/common/detail 的 data，类型 "1"）
 */
public class ReportEnergyAnalysisBean {

    private String userName;
    private String companyName;
    private String statisticalTime;
    private String corporateShow;
    /**
     * 环比、同比的对比时间
     */
    private String hbTime;
    private String tbTime;
    /**
     * 环比
     */
    private VsBean linkVs;
    /**
     * 同比
     */
    private VsBean yearOnYearVs;
    /**
     * 尖峰平谷饼图
     */
    private LoadPieChartBean loadPieChart;
    /**
     * 电量、电费、平均电价
     */
    private PowerAnalyzeChartBean powerAnalyzeChart;
    /**
     * 功率因数、负荷率、负载率
     */
    private RateAnalyzeChartBean rateAnalyzeChart;

    public String getUserName() {
        return userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public String getCorporateShow() {
        return corporateShow;
    }

    public String getHbTime() {
        return hbTime;
    }

    public String getTbTime() {
        return tbTime;
    }

    public VsBean getLinkVs() {
        return linkVs;
    }

    public VsBean getYearOnYearVs() {
        return yearOnYearVs;
    }

    public LoadPieChartBean getLoadPieChart() {
        return loadPieChart;
    }

    public PowerAnalyzeChartBean getPowerAnalyzeChart() {
        return powerAnalyzeChart;
    }

    public RateAnalyzeChartBean getRateAnalyzeChart() {
        return rateAnalyzeChart;
    }

    /**
     * 电量、电费、平均电价的增减
     */
    public static class VsBean {
        /**
         * Each change is kept as text, so its sign and unit must be read from the string itself.
         */
        private String electricQuantity;
        private String electricCharge;
        private String avgPrice;

        public String getElectricQuantity() {
            return electricQuantity;
        }

        public String getElectricCharge() {
            return electricCharge;
        }

        public String getAvgPrice() {
            return avgPrice;
        }
    }

    /**
     * Holds both pie charts and the average price text; list index picks the chart, so the order
     * from the server matters.
     */
    public static class LoadPieChartBean {
        private String avgElectricityPriceStr;
        /**
         * 两个饼图：[0] 电量，[1] 电费
         */
        private List<ListBean> list;

        public String getAvgElectricityPriceStr() {
            return avgElectricityPriceStr;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Slice values as strings; parse each before building a slice.
             */
            private List<String> data;
            /**
             * 首字为 尖/峰/平/谷
             */
            private List<String> categories;

            public List<String> getData() {
                return data;
            }

            public List<String> getCategories() {
                return categories;
            }
        }
    }

    /**
     * Bar and line data share one categories axis; list index decides which series is the bar and
     * which are lines, so reordering the list breaks the chart mapping.
     */
    public static class PowerAnalyzeChartBean {
        private List<String> categories;
        /**
         * [0] 电量（柱），[1] 电费、[2] 平均电价（线）
         */
        private List<DataListBean> list;

        public List<String> getCategories() {
            return categories;
        }

        public List<DataListBean> getList() {
            return list;
        }
    }

    /**
     * Unlike PowerAnalyzeChartBean, categories here is an array, not a List, so callers index it
     * with [] and read length.
     */
    public static class RateAnalyzeChartBean {
        private String[] categories;
        private List<DataListBean> list;
        /**
         * Power factor summary as text, separate from the series in list.
         */
        private String powerFactor;

        public String[] getCategories() {
            return categories;
        }

        public List<DataListBean> getList() {
            return list;
        }

        public String getPowerFactor() {
            return powerFactor;
        }
    }

    /**
     * Shared series wrapper for both chart beans; values are strings, so blanks or markers must be
     * handled before parsing to numbers.
     */
    public static class DataListBean {
        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}
