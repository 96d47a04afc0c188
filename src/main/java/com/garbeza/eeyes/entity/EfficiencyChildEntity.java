/*
 * Groups five Bean records under fixed names such as energyQuality and maxDemand. Each Bean is a
 * month string, a read flag and a list of string values. Every getter returns the stored object
 * and every setter replaces it, and nothing links the five slots.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

public class EfficiencyChildEntity implements Serializable {

    /**
     * All five fields share the Bean type, so a single Bean instance set into two slots is shared,
     * and a change made through one getter shows through the other.
     */
    private Bean energyQuality;
    private Bean reactiveCompensation;
    private Bean maxDemand;
    private Bean energyImprovement;
    private Bean motivityProfit;

    public Bean getEnergyQuality() {
        return energyQuality;
    }

    public void setEnergyQuality(Bean energyQuality) {
        this.energyQuality = energyQuality;
    }

    public Bean getReactiveCompensation() {
        return reactiveCompensation;
    }

    public void setReactiveCompensation(Bean reactiveCompensation) {
        this.reactiveCompensation = reactiveCompensation;
    }

    public Bean getMaxDemand() {
        return maxDemand;
    }

    public void setMaxDemand(Bean maxDemand) {
        this.maxDemand = maxDemand;
    }

    public Bean getEnergyImprovement() {
        return energyImprovement;
    }

    public void setEnergyImprovement(Bean energyImprovement) {
        this.energyImprovement = energyImprovement;
    }

    public Bean getMotivityProfit() {
        return motivityProfit;
    }

    public void setMotivityProfit(Bean motivityProfit) {
        this.motivityProfit = motivityProfit;
    }

    public static class Bean{

        private String month;
        /**
         * read is a primitive boolean that stays false until setRead(true) is called, so it can't
         * express an unknown state.
         */
        private boolean read;
        /**
         * value holds text items, not numbers, so a caller that needs numbers has to parse each
         * entry.
         */
        private List<String> value;

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }
}
