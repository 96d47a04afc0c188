/*
 * Holds one detail record as plain mutable data. A top-level object carries a wave data block, an
 * analysis block, a detail block, a list of per-position readings, some loose strings and a flag.
 * Each nested static class is its own bean with getters and setters, so callers fill or read the
 * tree field by field, with no validation, defaults or call order. Unset reference fields stay
 * null and the boolean stays false, so readers must null-check before walking into a nested bean
 * or the multis list.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

public class TyfxDetailBean {

    /**
     * Nested block of six two-dimensional string tables, null until setWaveData is called.
     */
    private WaveDataBean waveData;
    /**
     * Primitive flag, so an absent value reads as false rather than null; the underscore name
     * yields the accessor pair isBelongs_now_company and setBelongs_now_company.
     */
    private boolean belongs_now_company;

    public WaveDataBean getWaveData() {
        return waveData;
    }

    public void setWaveData(WaveDataBean waveData) {
        this.waveData = waveData;
    }

    public boolean isBelongs_now_company() {
        return belongs_now_company;
    }

    public void setBelongs_now_company(boolean belongs_now_company) {
        this.belongs_now_company = belongs_now_company;
    }

    private AnalyzeBean analyze;
    private DetailBean detail;
    /**
     * Same name as DetailBean's ctnum field but a separate value; setting one leaves the other
     * unchanged.
     */
    private String ctnum;
    /**
     * Kept apart from DetailBean's faultTime, and no code here keeps the two strings in step.
     */
    private String faultTime2;
    /**
     * Stored and returned as the same list reference, so changes made to the list from getMultis
     * show up in this bean too.
     */
    private List<MultisBean> multis;

    public AnalyzeBean getAnalyze() {
        return analyze;
    }

    public void setAnalyze(AnalyzeBean analyze) {
        this.analyze = analyze;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getCtnum() {
        return ctnum;
    }

    public void setCtnum(String ctnum) {
        this.ctnum = ctnum;
    }

    public String getFaultTime2() {
        return faultTime2;
    }

    public void setFaultTime2(String faultTime2) {
        this.faultTime2 = faultTime2;
    }

    public List<MultisBean> getMultis() {
        return multis;
    }

    public void setMultis(List<MultisBean> multis) {
        this.multis = multis;
    }

    /**
     * Descriptive fields of the record, all strings except dirName, an int that reads as 0 when
     * never set.
     */
    public static class DetailBean {

        private String mctd;
        private String name;
        private String faultTime;
        private String remark;
        private String positions;
        private String type;
        private String ctnum;
        private String overRate;
        private String status;
        private int dirName;

        public String getMctd() {
            return mctd;
        }

        public void setMctd(String mctd) {
            this.mctd = mctd;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFaultTime() {
            return faultTime;
        }

        public void setFaultTime(String faultTime) {
            this.faultTime = faultTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPositions() {
            return positions;
        }

        public void setPositions(String positions) {
            this.positions = positions;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCtnum() {
            return ctnum;
        }

        public void setCtnum(String ctnum) {
            this.ctnum = ctnum;
        }

        public String getOverRate() {
            return overRate;
        }

        public void setOverRate(String overRate) {
            this.overRate = overRate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getDirName() {
            return dirName;
        }

        public void setDirName(int dirName) {
            this.dirName = dirName;
        }
    }

    /**
     * One entry of the multis list, pairing a position string with two value strings; the values
     * are text, so any numeric comparison must parse them first.
     */
    public static class MultisBean {

        private String actualVal;
        private String position;
        private String overVal;

        public String getActualVal() {
            return actualVal;
        }

        public void setActualVal(String actualVal) {
            this.actualVal = actualVal;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getOverVal() {
            return overVal;
        }

        public void setOverVal(String overVal) {
            this.overVal = overVal;
        }
    }

    /**
     * Three free-text fields grouped under analyze; nothing here checks that any of them is
     * filled.
     */
    public static class AnalyzeBean {

        private String affact;
        private String dicription;
        private String solve;

        public String getAffact() {
            return affact;
        }

        public void setAffact(String affact) {
            this.affact = affact;
        }

        public String getDicription() {
            return dicription;
        }

        public void setDicription(String dicription) {
            this.dicription = dicription;
        }

        public String getSolve() {
            return solve;
        }

        public void setSolve(String solve) {
            this.solve = solve;
        }
    }

    /**
     * Six independent two-dimensional string tables u0 through u5; nothing here makes their row
     * counts or widths match, so each table must be bounds-checked on its own.
     */
    public static class WaveDataBean {
        private String[][] u0;
        private String[][] u1;
        private String[][] u2;
        private String[][] u3;
        private String[][] u4;
        private String[][] u5;

        /**
         * Returns the stored array itself, not a copy, so writing into it changes the bean's data;
         * the other five getters behave the same way.
         */
        public String[][] getU0() {
            return u0;
        }

        public void setU0(String[][] u0) {
            this.u0 = u0;
        }

        public String[][] getU1() {
            return u1;
        }

        public void setU1(String[][] u1) {
            this.u1 = u1;
        }

        public String[][] getU2() {
            return u2;
        }

        public void setU2(String[][] u2) {
            this.u2 = u2;
        }

        public String[][] getU3() {
            return u3;
        }

        public void setU3(String[][] u3) {
            this.u3 = u3;
        }

        public String[][] getU4() {
            return u4;
        }

        public void setU4(String[][] u4) {
            this.u4 = u4;
        }

        public String[][] getU5() {
            return u5;
        }

        public void setU5(String[][] u5) {
            this.u5 = u5;
        }
    }
}
