/*
 * Holds the cable warning-threshold settings for monitoring points; the inner ListBean has setters
 * and a public no-arg constructor, so the same type is both read from the server and filled in
 * locally to be sent back on save.
 */
package com.garbeza.eeyes.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 番禺电缆预警值设置列表，ListBean 也用作保存时提交的数据
 */
public class PanyuAlarnSetListBean {

    /**
     * Starts as an empty ArrayList, so getList is non-null until something overwrites it.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Only a setter exists; the value is set for saving and is not read back through this
         * class.
         */
        private String userId;
        private String pointId;
        private String paramType; // t 温度  i 电流
        /**
         * Threshold as text; what it measures follows paramType, temperature for t and current for
         * i.
         */
        private String paramValue;
        private String level; // 1 2 3 级
        private String isPush; // 1 推送
        private String color;

        public ListBean() {
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public String getParamType() {
            return paramType;
        }

        public void setParamType(String paramType) {
            this.paramType = paramType;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIsPush() {
            return isPush;
        }

        public void setIsPush(String isPush) {
            this.isPush = isPush;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
