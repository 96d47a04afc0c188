/*
 * Holds one page of real-time monitoring-point readings: paging fields, then records that each
 * pair a point name with a RealDataBean of readings and their colours. Every value, page numbers
 * and readings included, is a string read through getters only.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 运行监测 监测点实时数据列表（分页）
 */
public class PanyuyxjcListBean {

    /**
     * Page number as text; parse it and pages before comparing, since as strings "10" sorts before
     * "9" and the last page would be misjudged.
     */
    private String current;
    private String pages;
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String name;
        /**
         * Stays null when a record carries no realData, so check it before reading any reading.
         */
        private RealDataBean realData;

        public String getName() {
            return name;
        }

        public RealDataBean getRealData() {
            return realData;
        }
    }

    /**
     * 最高温度/电流及 A、B、C 三相的电流、温度，颜色为 #rrggbb
     */
    public static class RealDataBean {
        /**
         * The colour for maxt is colorMaxT and for maxi is colorMaxI; the letter order is swapped
         * between value and colour names, so match them by the final letter.
         */
        private String maxt;
        private String maxi;
        private String colorMaxI;
        private String colorMaxT;
        /**
         * Each phase colour pairs with the reading of the same letters, colorIa with ia, colorTb
         * with tb; values are #rrggbb text.
         */
        private String colorIa;
        private String colorIb;
        private String colorIc;
        private String colorTa;
        private String colorTb;
        private String colorTc;
        private String ia;
        private String ib;
        private String ic;
        private String ta;
        private String tb;
        private String tc;

        public String getMaxt() {
            return maxt;
        }

        public String getMaxi() {
            return maxi;
        }

        public String getColorMaxI() {
            return colorMaxI;
        }

        public String getColorMaxT() {
            return colorMaxT;
        }

        public String getColorIa() {
            return colorIa;
        }

        public String getColorIb() {
            return colorIb;
        }

        public String getColorIc() {
            return colorIc;
        }

        public String getColorTa() {
            return colorTa;
        }

        public String getColorTb() {
            return colorTb;
        }

        public String getColorTc() {
            return colorTc;
        }

        public String getIa() {
            return ia;
        }

        public String getIb() {
            return ib;
        }

        public String getIc() {
            return ic;
        }

        public String getTa() {
            return ta;
        }

        public String getTb() {
            return tb;
        }

        public String getTc() {
            return tc;
        }
    }
}
