/*
 * Holds four header strings (company, corporateShow, timeQuantum, userName) and two string lists,
 * html1 and html2. All of them are set and read through plain accessors with no checks.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The String fields serialize directly, but html1 and html2 serialize only if the List objects
 * stored in them are serializable too; otherwise writing throws NotSerializableException.
 */
public class ReactiveCompensate implements Serializable {

    private String company;
    private String corporateShow;
    private String timeQuantum;
    private String userName;
    private List<String> html1;
    private List<String> html2;

    public String getCorporateShow() {
        return corporateShow;
    }

    public void setCorporateShow(String corporateShow) {
        this.corporateShow = corporateShow;
    }

    public List<String> getHtml2() {
        return html2;
    }

    public void setHtml2(List<String> html2) {
        this.html2 = html2;
    }

    public List<String> getHtml1() {
        return html1;
    }

    public void setHtml1(List<String> html1) {
        this.html1 = html1;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
