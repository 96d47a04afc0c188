/*
 * Holds one meter number together with a list of alarm configuration rows, each row a flat set of
 * String fields with plain getters and setters. Nothing is validated or converted, and every field
 * is null until its setter runs. The list is stored and returned by reference, so edits made
 * through getAlarmConfiglist change this bean directly.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

public class AlarmManageSetListBean {

    private String meterNum;
    /**
     * Null until setAlarmConfiglist runs, so callers must check before iterating.
     */
    private List<AlarmConfiglistBean> alarmConfiglist;

    public String getMeterNum() {
        return meterNum;
    }

    public void setMeterNum(String meterNum) {
        this.meterNum = meterNum;
    }

    public List<AlarmConfiglistBean> getAlarmConfiglist() {
        return alarmConfiglist;
    }

    public void setAlarmConfiglist(List<AlarmConfiglistBean> alarmConfiglist) {
        this.alarmConfiglist = alarmConfiglist;
    }

    /**
     * Static nested, so rows can be built without an outer bean instance.
     */
    public static class AlarmConfiglistBean {

        /**
         * Every row field is a String, ids and rowNo included, so comparing them is textual: "10"
         * sorts before "9" unless the caller parses them first.
         */
        private String alarmParamId;
        private String compareTypeName;
        private String compareId;
        private String unit;
        private String symbol;
        /**
         * Kept as text as well; a caller needing a number must parse it and cope with null or
         * non-numeric values.
         */
        private String paramValue;
        private String workshopId;
        private String userId;
        private String rowNo;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRowNo() {
            return rowNo;
        }

        public void setRowNo(String rowNo) {
            this.rowNo = rowNo;
        }

        public String getWorkshopId() {
            return workshopId;
        }

        public void setWorkshopId(String workshopId) {
            this.workshopId = workshopId;
        }

        public String getAlarmParamId() {
            return alarmParamId;
        }

        public void setAlarmParamId(String alarmParamId) {
            this.alarmParamId = alarmParamId;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public String getCompareTypeName() {
            return compareTypeName;
        }

        public void setCompareTypeName(String compareTypeName) {
            this.compareTypeName = compareTypeName;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getCompareId() {
            return compareId;
        }

        public void setCompareId(String compareId) {
            this.compareId = compareId;
        }
    }
}
