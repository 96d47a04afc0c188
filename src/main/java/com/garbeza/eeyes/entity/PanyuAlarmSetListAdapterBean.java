/*
 * Holds the alarm settings of one point for one type: three levels, each with a fanw value and a
 * color value, and levels two and three each with an extra switch. Every value is a String, so the
 * type code and the switch flags are compared as text, for example "1" and not the number 1.
 * Objects are filled either through the nine-argument constructor or field by field through
 * setters.
 */
package com.garbeza.eeyes.entity;

public class PanyuAlarmSetListAdapterBean {
    /**
     * pointId is not part of the nine-argument constructor, so it stays null until setPointId is
     * called after construction.
     */
    private String pointId;
    private String type; //1 使用率  2 电流   3 用电量
    private String textonefanw; //一级
    private String textonecolor; // 一级
    private String texttwofanw; //二级
    private String texttwocolor; //二级
    /**
     * Level one has no matching switch field; only levels two and three carry one.
     */
    private String tuisongtwo; //二级 1 开
    private String textthreefanw;  //三级
    private String textthreecolor; //三级
    private String tuisongthree; //三级 1 开

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    /**
     * The no-argument constructor leaves every field null, for code that fills the bean through
     * setters instead.
     */
    public PanyuAlarmSetListAdapterBean() {
    }

    /**
     * Arguments are taken in the order type, then level one, two and three, with each level's fanw
     * before its color and the switch last. Since all nine are Strings, a swapped pair compiles
     * without any warning.
     */
    public PanyuAlarmSetListAdapterBean(String type, String textonefanw, String textonecolor,
                                        String texttwofanw, String texttwocolor, String tuisongtwo, String textthreefanw, String textthreecolor, String tuisongthree) {
        this.type = type;
        this.textonefanw = textonefanw;
        this.textonecolor = textonecolor;
        this.texttwofanw = texttwofanw;
        this.texttwocolor = texttwocolor;
        this.tuisongtwo = tuisongtwo;
        this.textthreefanw = textthreefanw;
        this.textthreecolor = textthreecolor;
        this.tuisongthree = tuisongthree;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTextonefanw() {
        return textonefanw;
    }

    public void setTextonefanw(String textonefanw) {
        this.textonefanw = textonefanw;
    }

    public String getTextonecolor() {
        return textonecolor;
    }

    public void setTextonecolor(String textonecolor) {
        this.textonecolor = textonecolor;
    }

    public String getTexttwofanw() {
        return texttwofanw;
    }

    public void setTexttwofanw(String texttwofanw) {
        this.texttwofanw = texttwofanw;
    }

    public String getTexttwocolor() {
        return texttwocolor;
    }

    public void setTexttwocolor(String texttwocolor) {
        this.texttwocolor = texttwocolor;
    }

    public String getTuisongtwo() {
        return tuisongtwo;
    }

    public void setTuisongtwo(String tuisongtwo) {
        this.tuisongtwo = tuisongtwo;
    }

    public String getTextthreefanw() {
        return textthreefanw;
    }

    public void setTextthreefanw(String textthreefanw) {
        this.textthreefanw = textthreefanw;
    }

    public String getTextthreecolor() {
        return textthreecolor;
    }

    public void setTextthreecolor(String textthreecolor) {
        this.textthreecolor = textthreecolor;
    }

    public String getTuisongthree() {
        return tuisongthree;
    }

    public void setTuisongthree(String tuisongthree) {
        this.tuisongthree = tuisongthree;
    }
}
