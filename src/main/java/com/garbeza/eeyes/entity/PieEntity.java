/*
 * Read-only pie item parsed from the server; a "-" or empty value must be treated as missing
 * before it is parsed as a number.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;

/**
 * 饼图的一项：名称、数值（"-" 或 "" 表示无数据）和颜色（"#rrggbb"）
 */
public class PieEntity implements Serializable {
    private String name;
    private String value;
    private String color;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
