/*
 * Carries one month's analysis result as a month string, three string lists and a charge string.
 * All values arrive through the constructor and can be swapped later by setters, with lists kept
 * by reference.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if the list objects passed in are themselves serializable.
 */
public class AnalysisResultEntity implements Serializable {

    private String month;
    private List<String> sudu;
    private List<String> confirmedValueArr;
    private String tcCharge;
    private List<String> judge;

    /**
     * The only constructor: every value is passed at creation and stored as given, nulls included.
     */
    public AnalysisResultEntity(String month, List<String> sudu, List<String> confirmedValueArr, String tcCharge, List<String> judge) {
        this.month = month;
        this.sudu = sudu;
        this.confirmedValueArr = confirmedValueArr;
        this.tcCharge = tcCharge;
        this.judge = judge;
    }


    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<String> getSudu() {
        return sudu;
    }

    public void setSudu(List<String> sudu) {
        this.sudu = sudu;
    }

    public List<String> getConfirmedValueArr() {
        return confirmedValueArr;
    }

    public void setConfirmedValueArr(List<String> confirmedValueArr) {
        this.confirmedValueArr = confirmedValueArr;
    }

    public String getTcCharge() {
        return tcCharge;
    }

    public void setTcCharge(String tcCharge) {
        this.tcCharge = tcCharge;
    }

    public List<String> getJudge() {
        return judge;
    }

    public void setJudge(List<String> judge) {
        this.judge = judge;
    }
}
