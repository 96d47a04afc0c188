/*
 * Carries one analysis detail record made of plain strings, flat string lists and nested
 * list-of-list tables. It starts empty via the no-arg constructor and is filled field by field
 * through setters. Nothing is parsed, checked or derived, so each field stays null until set, and
 * lists are stored and returned by reference, meaning changes through a getter alter this object.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

public class ApplicationAnalysisDetailsEntity implements Serializable {

    private String date;
    private String priceTc;
    /**
     * Counts such as numOfMonth and wireCount are text, so any arithmetic on them needs parsing by
     * the caller.
     */
    private String numOfMonth;
    private String wireCount;
    private String declareValue;
    private String tcRuntime;
    private String maxPTime;
    private String type;
    private String tcCharge;
    private String  tc;
    private String  name;
    private String  priceMd;
    private String  fullname;
    private String  relatedWires;
    private String accessTime;
    /**
     * maxP and maxPTime are independent Strings; the bean does not keep them consistent with each
     * other.
     */
    private String maxP;
    /**
     * Rows of rows: each inner list is one row of strings, and inner lists may differ in length
     * since nothing checks them.
     */
    private List<List<String>> confirmedValueArr;
    /**
     * Same nested shape as confirmedValueArr, with no check that both hold the same number of
     * rows.
     */
    private List<List<String>> savedChargeArr;
    private List<String> maxDemand;
    /**
     * AnalysisResultEntity has same-named sudu, judge and tcCharge, but its confirmedValueArr is a
     * flat list while this one is nested, so copying between the two needs flattening or choosing
     * one inner list.
     */
    private List<String> sudu;
    private List<String> judge;

    /**
     * Every field begins null, lists included, so readers must null-check before iterating.
     */
    public ApplicationAnalysisDetailsEntity() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPriceTc() {
        return priceTc;
    }

    public void setPriceTc(String priceTc) {
        this.priceTc = priceTc;
    }

    public String getNumOfMonth() {
        return numOfMonth;
    }

    public void setNumOfMonth(String numOfMonth) {
        this.numOfMonth = numOfMonth;
    }

    public String getWireCount() {
        return wireCount;
    }

    public void setWireCount(String wireCount) {
        this.wireCount = wireCount;
    }

    public String getDeclareValue() {
        return declareValue;
    }

    public void setDeclareValue(String declareValue) {
        this.declareValue = declareValue;
    }

    public String getTcRuntime() {
        return tcRuntime;
    }

    public void setTcRuntime(String tcRuntime) {
        this.tcRuntime = tcRuntime;
    }

    public String getMaxPTime() {
        return maxPTime;
    }

    public void setMaxPTime(String maxPTime) {
        this.maxPTime = maxPTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTcCharge() {
        return tcCharge;
    }

    public void setTcCharge(String tcCharge) {
        this.tcCharge = tcCharge;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceMd() {
        return priceMd;
    }

    public void setPriceMd(String priceMd) {
        this.priceMd = priceMd;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getRelatedWires() {
        return relatedWires;
    }

    public void setRelatedWires(String relatedWires) {
        this.relatedWires = relatedWires;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public String getMaxP() {
        return maxP;
    }

    public void setMaxP(String maxP) {
        this.maxP = maxP;
    }

    public List<String> getMaxDemand() {
        return maxDemand;
    }

    public void setMaxDemand(List<String> maxDemand) {
        this.maxDemand = maxDemand;
    }

    public List<String> getSudu() {
        return sudu;
    }

    public void setSudu(List<String> sudu) {
        this.sudu = sudu;
    }

    public List<List<String>> getSavedChargeArr() {
        return savedChargeArr;
    }

    public void setSavedChargeArr(List<List<String>> savedChargeArr) {
        this.savedChargeArr = savedChargeArr;
    }

    public List<String> getJudge() {
        return judge;
    }

    public void setJudge(List<String> judge) {
        this.judge = judge;
    }

    public List<List<String>> getConfirmedValueArr() {
        return confirmedValueArr;
    }

    public void setConfirmedValueArr(List<List<String>> confirmedValueArr) {
        this.confirmedValueArr = confirmedValueArr;
    }


}
