/*
 * Groups readings into a serializable holder: scalar text values, a ColorBean of four strings, two
 * lists of small point beans and several flat string lists. Nothing is computed here; each getter
 * returns exactly what the matching setter stored, by reference. Only zztVListResu and
 * zztPListResu start as empty ArrayLists, ready to append to, while every other list and the
 * ColorBean stay null until set. The nested types implement Serializable so that serializing this
 * object can also write the beans it holds.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DayspowerDetailEntity implements Serializable {

    /**
     * Values such as todayCharge and nowPower are text; any arithmetic needs parsing by the
     * caller.
     */
    private String todayCharge;
    private String chargeUnit;
    private String priceUnit;
    private ColorBean color;
    private String pUnit;
    private String kwhUnit;
    private String nowPower;
    private String nowPrice;
    private String todayKwh;
    private List<SpvfListResuBean> spvfListResu;
    private List<ZztListResuBean> zztListResu;
    /**
     * Starts empty, so getZztVListResu does not return null unless setZztVListResu(null) is
     * called.
     */
    private List<String> zztVListResu = new ArrayList<>();
    private List<String> zztPListResu = new ArrayList<>();
    /**
     * Unlike the two lists above, these start null and need a null check before use.
     */
    private List<String> zxtListResu;
    private List<String> zztFListResu;
    private List<String> zztSListResu;
    private List<String> timeListResu;

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getChargeUnit() {
        return chargeUnit;
    }

    public void setChargeUnit(String chargeUnit) {
        this.chargeUnit = chargeUnit;
    }

    public String getTodayCharge() {
        return todayCharge;
    }

    public void setTodayCharge(String todayCharge) {
        this.todayCharge = todayCharge;
    }

    public ColorBean getColor() {
        return color;
    }

    public void setColor(ColorBean color) {
        this.color = color;
    }

    /**
     * Under JavaBeans naming, getPUnit and setPUnit define a property called PUnit, not pUnit,
     * since decapitalizing leaves a name whose first two letters are capitals unchanged; tools
     * that go through accessors see that name.
     */
    public String getPUnit() {
        return pUnit;
    }

    public void setPUnit(String pUnit) {
        this.pUnit = pUnit;
    }

    public String getKwhUnit() {
        return kwhUnit;
    }

    public void setKwhUnit(String kwhUnit) {
        this.kwhUnit = kwhUnit;
    }

    public String getNowPower() {
        return nowPower;
    }

    public void setNowPower(String nowPower) {
        this.nowPower = nowPower;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getTodayKwh() {
        return todayKwh;
    }

    public void setTodayKwh(String todayKwh) {
        this.todayKwh = todayKwh;
    }

    public List<SpvfListResuBean> getSpvfListResu() {
        return spvfListResu;
    }

    public void setSpvfListResu(List<SpvfListResuBean> spvfListResu) {
        this.spvfListResu = spvfListResu;
    }

    public List<ZztListResuBean> getZztListResu() {
        return zztListResu;
    }

    public void setZztListResu(List<ZztListResuBean> zztListResu) {
        this.zztListResu = zztListResu;
    }

    public List<String> getZztVListResu() {
        return zztVListResu;
    }

    /**
     * Replaces the initial empty list rather than copying into it, so references taken earlier to
     * the old list no longer reflect this bean.
     */
    public void setZztVListResu(List<String> zztVListResu) {
        this.zztVListResu = zztVListResu;
    }

    public List<String> getZztPListResu() {
        return zztPListResu;
    }

    public void setZztPListResu(List<String> zztPListResu) {
        this.zztPListResu = zztPListResu;
    }

    public List<String> getZxtListResu() {
        return zxtListResu;
    }

    public void setZxtListResu(List<String> zxtListResu) {
        this.zxtListResu = zxtListResu;
    }

    public List<String> getZztFListResu() {
        return zztFListResu;
    }

    public void setZztFListResu(List<String> zztFListResu) {
        this.zztFListResu = zztFListResu;
    }

    public List<String> getZztSListResu() {
        return zztSListResu;
    }

    public void setZztSListResu(List<String> zztSListResu) {
        this.zztSListResu = zztSListResu;
    }

    public List<String> getTimeListResu() {
        return timeListResu;
    }

    public void setTimeListResu(List<String> timeListResu) {
        this.timeListResu = timeListResu;
    }

    /**
     * Serializable so that a ColorBean held in color can be written along with the outer object.
     */
    public static class ColorBean implements Serializable {

        private String p;
        private String f;
        private String v;
        private String s;

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getF() {
            return f;
        }

        public void setF(String f) {
            this.f = f;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }


    /**
     * Each entry carries its own name, y and color strings; none is checked or converted.
     */
    public static class SpvfListResuBean implements Serializable {

        private String name;
        private String y;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Same shape as SpvfListResuBean without the name field, and likewise serializable so the
     * outer list can be written.
     */
    public static class ZztListResuBean implements Serializable {

        private String y;
        private String color;

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
