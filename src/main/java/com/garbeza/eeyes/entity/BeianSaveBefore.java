/*
 * Wraps the whole response as a list of key/value pairs, each pair one selectable business scope,
 * with nothing changed after parsing.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 新增备案前可选的业务范围（saveBefore 的整个返回）
 */
public class BeianSaveBefore {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
