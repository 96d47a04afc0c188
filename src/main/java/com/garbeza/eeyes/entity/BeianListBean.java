/*
 * Wraps the filing records returned by the server together with the quota figures that decide
 * whether another filing can be made; every value is read through getters and nothing here changes
 * after parsing.
 */
package com.garbeza.eeyes.entity;

import java.util.ArrayList;

/**
 * 备案列表：recordNum 运行备案最大数量，alreadyRecordNum 已备案总数量，add 是否可新增
 */
public class BeianListBean {
    private String recordNum;
    private String alreadyRecordNum;
    /**
     * An int, not a boolean, so any check on it compares numbers rather than true and false.
     */
    private int add;
    /**
     * Declared as ArrayList rather than List, so the getter hands back the concrete type and
     * callers may use ArrayList methods directly.
     */
    private ArrayList<RecordsBean> records;

    public String getRecordNum() {
        return recordNum;
    }

    public String getAlreadyRecordNum() {
        return alreadyRecordNum;
    }

    public int getAdd() {
        return add;
    }

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String officeId;
        private String companyIndustryName;
        private String companyCode;
        private String businessScope;
        private String recordStartDate;
        private String recordEndDate;

        public String getOfficeId() {
            return officeId;
        }

        public String getCompanyIndustryName() {
            return companyIndustryName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getRecordStartDate() {
            return recordStartDate;
        }

        public String getRecordEndDate() {
            return recordEndDate;
        }
    }
}
