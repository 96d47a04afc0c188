/*
 * Immutable pair of label and display text attached to a pie slice; both are set once in the
 * constructor and only read afterwards.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;

/**
 * 饼图扇区附带的数据：名称和显示值（如占比），供 MarkerView 显示
 */
public class PieChartXvalue implements Serializable {
    private String flag;
    private String value;

    public PieChartXvalue(String flag, String value) {
        this.flag = flag;
        this.value = value;
    }

    public String getFlag() {
        return flag;
    }

    public String getValue() {
        return value;
    }
}
