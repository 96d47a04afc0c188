/*
 * Holds one report's data as a tree of plain getter/setter objects. The outer bean carries header
 * strings and one WireDataBean, which carries pricing and capacity strings plus a list of ListBean
 * entries, and each entry bundles its own capacities, three chart holders and a FinalResultBean.
 * No method computes, parses or checks anything: each setter stores the reference it is given, and
 * each getter returns that same reference, so callers share lists and arrays with the bean. Every
 * field is null until set, and setters can be called in any order.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * Top of the tree. A fresh instance has every field null, so readers must handle a report whose
 * header or wireData was never filled.
 */
public class ReportMaximumBean {

    /**
     * 最大需量-运算明细
     */
    private String userName;
    private String corporateShow;
    private String companyName;
    /**
     * Kept as free text rather than an enum, so any string, including null, is accepted, and
     * readers must compare it with equals.
     */
    private String resultState;
    private String type;
    /**
     * Stored as a plain string, not a date type; its format is whatever the producer writes, and
     * nothing here parses or orders it.
     */
    private String statisticalTime;
    private WireDataBean wireData;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCorporateShow() {
        return corporateShow;
    }

    public void setCorporateShow(String corporateShow) {
        this.corporateShow = corporateShow;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getResultState() {
        return resultState;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the live nested object, not a copy, so edits made through it change this report
     * directly.
     */
    public WireDataBean getWireData() {
        return wireData;
    }

    public void setWireData(WireDataBean wireData) {
        this.wireData = wireData;
    }

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    /**
     * Declared static, so it can be built on its own with new ReportMaximumBean.WireDataBean() and
     * attached later through setWireData.
     */
    public static class WireDataBean {

        /**
         * 单位电价
         */
        private String unitPrice;
        /**
         * 电价
         */
        private String totalPrice;
        /**
         * 总运行容量
         */
        private String tatalRunCapacity;
        /**
         * Entries of ListBean. A null list (never set) and an empty list are distinct states, and
         * duplicates and order are kept exactly as supplied.
         */
        private List<ListBean> list;

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * The accessor names mirror the field spelling, so the bean property is tatalRunCapacity;
         * renaming either accessor changes the property name that any reflection-based bean tool
         * would see.
         */
        public String getTatalRunCapacity() {
            return tatalRunCapacity;
        }

        public void setTatalRunCapacity(String tatalRunCapacity) {
            this.tatalRunCapacity = tatalRunCapacity;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself, so later adds or removes on that list show up in this
         * bean.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Per-entry record holding capacities, wireId and name as text, plus four nested holders
         * that are each independently null until set. Nothing ties runCapacity to basicCapacity or
         * to the charts.
         */
        public static class ListBean {
            /**
             * 基本容量
             */
            private String basicCapacity;
            /**
             * 名称
             */
            private String name;
            /**
             * 负荷率-饼形图
             */
            private LoadPieChartBean loadPieChart;
            /**
             * 运行容量
             */
            private String runCapacity;
            /**
             * 负荷率-柱状图
             */
            private LoadBarChartBean loadBarChart;
            /**
             * 回路编号
             */
            private String wireId;
            /**
             * 负荷率-折线图
             */
            private LoadLineChartBean loadLineChart;
            /**
             * 申报
             */
            private FinalResultBean finalResult;

            public String getBasicCapacity() {
                return basicCapacity;
            }

            /**
             * No numeric check is done, so values such as an empty string or one with a unit
             * suffix pass through and must be handled by whatever parses them.
             */
            public void setBasicCapacity(String basicCapacity) {
                this.basicCapacity = basicCapacity;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public LoadPieChartBean getLoadPieChart() {
                return loadPieChart;
            }

            public void setLoadPieChart(LoadPieChartBean loadPieChart) {
                this.loadPieChart = loadPieChart;
            }

            public String getRunCapacity() {
                return runCapacity;
            }

            public void setRunCapacity(String runCapacity) {
                this.runCapacity = runCapacity;
            }

            public LoadBarChartBean getLoadBarChart() {
                return loadBarChart;
            }

            public void setLoadBarChart(LoadBarChartBean loadBarChart) {
                this.loadBarChart = loadBarChart;
            }

            public String getWireId() {
                return wireId;
            }

            public void setWireId(String wireId) {
                this.wireId = wireId;
            }

            public LoadLineChartBean getLoadLineChart() {
                return loadLineChart;
            }

            public void setLoadLineChart(LoadLineChartBean loadLineChart) {
                this.loadLineChart = loadLineChart;
            }

            /**
             * May return null when no result was attached, so callers reading demandMoney or
             * savePercent through it need a null check first.
             */
            public FinalResultBean getFinalResult() {
                return finalResult;
            }

            public void setFinalResult(FinalResultBean finalResult) {
                this.finalResult = finalResult;
            }

            /**
             * Holds money and percent figures as text. savePercent is not computed here from
             * demandMoney and capacityMoney, so keeping them consistent is up to the code that
             * fills them.
             */
            public static class FinalResultBean {
                /**
                 * 需量电费
                 */
                private String demandMoney;
                /**
                 * 是否存在
                 */
                private String isExists;
                /**
                 * 容量电费
                 */
                private String capacityMoney;
                /**
                 * 节省百分比
                 */
                private String savePercent;
                /**
                 * 总结
                 */
                private String summaryStr;

                public String getDemandMoney() {
                    return demandMoney;
                }

                public void setDemandMoney(String demandMoney) {
                    this.demandMoney = demandMoney;
                }

                /**
                 * The value is a String, not a boolean, so tests must compare text. The accessor
                 * pair getIsExists/setIsExists makes the bean property isExists.
                 */
                public String getIsExists() {
                    return isExists;
                }

                public void setIsExists(String isExists) {
                    this.isExists = isExists;
                }

                public String getCapacityMoney() {
                    return capacityMoney;
                }

                public void setCapacityMoney(String capacityMoney) {
                    this.capacityMoney = capacityMoney;
                }

                public String getSavePercent() {
                    return savePercent;
                }

                public void setSavePercent(String savePercent) {
                    this.savePercent = savePercent;
                }

                public String getSummaryStr() {
                    return summaryStr;
                }

                /**
                 * summaryStr is a single string, while the chart holders keep their summaries as
                 * lists in summaryArr.
                 */
                public void setSummaryStr(String summaryStr) {
                    this.summaryStr = summaryStr;
                }
            }

            /**
             * Chart holder with values in a list and categories in an array. Nothing checks that
             * the two have matching lengths, so any index pairing must be kept by the code that
             * fills them.
             */
            public static class LoadLineChartBean {
                private List<String> data;
                private String[] categories;
                private List<String> summaryArr;

                public List<String> getData() {
                    return data;
                }

                public void setData(List<String> data) {
                    this.data = data;
                }

                /**
                 * Returns the stored array itself: writing an element changes this holder, while
                 * its length stays fixed at whatever array was set.
                 */
                public String[] getCategories() {
                    return categories;
                }

                public void setCategories(String[] categories) {
                    this.categories = categories;
                }

                public List<String> getSummaryArr() {
                    return summaryArr;
                }

                public void setSummaryArr(List<String> summaryArr) {
                    this.summaryArr = summaryArr;
                }
            }

            /**
             * Also holds the extreme values with their year-month labels, and nothing enforces
             * minDemand <= maxDemand. Because the values are strings, comparing them as text
             * misleads: "9".compareTo("10") is positive, so parse both to numbers before
             * comparing.
             */
            public static class LoadBarChartBean {
                /**
                 * Pairs with maxDemand the way minDemandYearMonth pairs with minDemand; its text
                 * format is not fixed by this class.
                 */
                private String maxDemandYearMonth;
                /**
                 * 最大需量
                 */
                private String maxDemand;
                /**
                 * 最小需量年月
                 */
                private String minDemandYearMonth;
                /**
                 * 最小需量
                 */
                private String minDemand;
                /**
                 * These have the same types as the three fields of LoadLineChartBean, including
                 * the array-typed categories.
                 */
                private List<String> data;
                private String[] categories;
                private List<String> summaryArr;

                public String getMinDemandYearMonth() {
                    return minDemandYearMonth;
                }

                public void setMinDemandYearMonth(String minDemandYearMonth) {
                    this.minDemandYearMonth = minDemandYearMonth;
                }

                public String getMaxDemand() {
                    return maxDemand;
                }

                public void setMaxDemand(String maxDemand) {
                    this.maxDemand = maxDemand;
                }

                public String getMinDemand() {
                    return minDemand;
                }

                public void setMinDemand(String minDemand) {
                    this.minDemand = minDemand;
                }

                public String getMaxDemandYearMonth() {
                    return maxDemandYearMonth;
                }

                public void setMaxDemandYearMonth(String maxDemandYearMonth) {
                    this.maxDemandYearMonth = maxDemandYearMonth;
                }

                public List<String> getData() {
                    return data;
                }

                public void setData(List<String> data) {
                    this.data = data;
                }

                public String[] getCategories() {
                    return categories;
                }

                public void setCategories(String[] categories) {
                    this.categories = categories;
                }

                public List<String> getSummaryArr() {
                    return summaryArr;
                }

                public void setSummaryArr(List<String> summaryArr) {
                    this.summaryArr = summaryArr;
                }
            }

            /**
             * Unlike the line and bar holders, categories here is a List<String>, so code that
             * treats all three charts alike cannot use one type for categories.
             */
            public static class LoadPieChartBean {
                private List<String> data;
                private List<String> categories;
                private List<String> summaryArr;

                public List<String> getData() {
                    return data;
                }

                public void setData(List<String> data) {
                    this.data = data;
                }

                public List<String> getCategories() {
                    return categories;
                }

                public void setCategories(List<String> categories) {
                    this.categories = categories;
                }

                /**
                 * Returns the stored list reference, which is null until setSummaryArr is called.
                 */
                public List<String> getSummaryArr() {
                    return summaryArr;
                }

                public void setSummaryArr(List<String> summaryArr) {
                    this.summaryArr = summaryArr;
                }
            }
        }
    }
}
