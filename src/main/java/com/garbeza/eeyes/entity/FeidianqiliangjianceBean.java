/*
 * Wraps the monitoring-point list for non-electrical quantities; both levels implement
 * Serializable so the whole object can go through Java serialization.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 非电气量监测点列表（pointGas/list 的整个返回）
 */
public class FeidianqiliangjianceBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Must stay Serializable as well, or serializing the outer bean fails on its list elements.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 监测点id
         * name : 监测点名称
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
