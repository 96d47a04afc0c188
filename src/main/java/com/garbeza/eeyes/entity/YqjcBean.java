/*
 * Holds the whole gas-monitoring response: a list of monitoring points, each with a collection
 * time, a flag for an abnormal time, and a list of name/value/unit readings. Every nested level
 * implements Serializable, because Java serialization of the whole tree needs each type in it to
 * implement that interface.
 */
package com.garbeza.eeyes.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用气监测数据（gasOrigin/monitorData 的整个返回）
 */
public class YqjcBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * stat_time : 数据采集时间
         * redFlag : 采集时间是否异常（红色显示）
         * pointName : 监测点名称
         * originList : 各监测量
         */
        private String stat_time;
        /**
         * This is a primitive, so it reads false when the response omits it.
         */
        private boolean redFlag;
        private String pointName;
        private List<OriginListBean> originList;

        public String getStat_time() {
            return stat_time;
        }

        public boolean isRedFlag() {
            return redFlag;
        }

        public String getPointName() {
            return pointName;
        }

        public List<OriginListBean> getOriginList() {
            return originList;
        }

        public static class OriginListBean implements Serializable {
            /**
             * name : 监测量名称
             * value : 监测值
             * unit : 单位
             */
            private String name;
            /**
             * Kept as a String, so the value keeps whatever formatting the response gave it and no
             * parsing happens here.
             */
            private String value;
            private String unit;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
