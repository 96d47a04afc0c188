/*
 * Holds the incoming-line list; data starts as an empty ArrayList, so getData returns an empty
 * list rather than null when nothing fills it.
 */
package com.garbeza.eeyes.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 进线列表（整个返回体）
 */
public class JxlineBean {

    private List<DataBean> data = new ArrayList<>();

    public JxlineBean() {
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String wireId;
        private String name;

        public String getWireId() {
            return wireId;
        }

        public String getName() {
            return name;
        }
    }
}
