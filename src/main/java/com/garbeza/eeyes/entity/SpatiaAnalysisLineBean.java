/*
 * Holds the demand-space curve: categories labels the x axis, p holds the total active power
 * values as text, and maxP with maxTime mark the peak.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 需量空间分析曲线：横轴时间、总有功功率及其最大值
 */
public class SpatiaAnalysisLineBean {

    private String[] categories;
    private List<String> p;
    private String maxP;
    private String maxTime;

    public String[] getCategories() {
        return categories;
    }

    public List<String> getP() {
        return p;
    }

    public String getMaxP() {
        return maxP;
    }

    public String getMaxTime() {
        return maxTime;
    }
}
