/*
 * Holds a score with its scoreTag and scoreSugest text, six per-item strings (powerFactorS, ublS,
 * uharmS, loadRateS, freqS, voltageS), a priceTag and two price series. Both series use PriceBean,
 * a pair of price and time strings. scoreSugest starts as "-" and every other field starts as
 * null.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

public class HealthElecEntity implements Serializable{

    private String powerFactorS;
    private String score;
    private String ublS;
    private String uharmS;
    /**
     * The only field here with an initial value; score, by contrast, is null until setScore is
     * called.
     */
    private String scoreSugest="-";
    private String loadRateS;
    private String freqS;
    private String scoreTag;
    private String priceTag;
    private String voltageS;
    /**
     * monthPrice and dayPrice share the PriceBean type but are separate fields; passing one list
     * to both setters makes them share it.
     */
    private List<PriceBean> monthPrice;
    private List<PriceBean> dayPrice;

    public String getPowerFactorS() {
        return powerFactorS;
    }

    public void setPowerFactorS(String powerFactorS) {
        this.powerFactorS = powerFactorS;
    }

    public String getUblS() {
        return ublS;
    }

    public void setUblS(String ublS) {
        this.ublS = ublS;
    }

    public String getUharmS() {
        return uharmS;
    }

    public void setUharmS(String uharmS) {
        this.uharmS = uharmS;
    }

    public String getFreqS() {
        return freqS;
    }

    public void setFreqS(String freqS) {
        this.freqS = freqS;
    }

    public String getLoadRateS() {
        return loadRateS;
    }

    public void setLoadRateS(String loadRateS) {
        this.loadRateS = loadRateS;
    }

    public String getVoltageS() {
        return voltageS;
    }

    public void setVoltageS(String voltageS) {
        this.voltageS = voltageS;
    }

    public String getScoreSugest() {
        return scoreSugest;
    }

    public void setScoreSugest(String scoreSugest) {
        this.scoreSugest = scoreSugest;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<PriceBean> getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(List<PriceBean> monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getScoreTag() {
        return scoreTag;
    }

    public void setScoreTag(String scoreTag) {
        this.scoreTag = scoreTag;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(String priceTag) {
        this.priceTag = priceTag;
    }

    public List<PriceBean> getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(List<PriceBean> dayPrice) {
        this.dayPrice = dayPrice;
    }

    /**
     * Implements Serializable like its outer class, so a filled price list can be serialized along
     * with the entity, provided the list implementation is itself serializable, as ArrayList is.
     */
    public static class PriceBean implements Serializable{

        /**
         * Each entry pairs one price string with one time string; entries stay in the order the
         * producer gave and are never sorted here.
         */
        private String price;
        private String time;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
