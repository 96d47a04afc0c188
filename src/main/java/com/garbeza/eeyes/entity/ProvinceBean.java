/*
 * One selectable province; id identifies it and name is the label, both read-only.
 */
package com.garbeza.eeyes.entity;

/**
 * 注册时可选的省份（registerBefore 返回的 data 数组）
 */
public class ProvinceBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
