/*
 * Holds the demand-response confirmation state: the response time slot, a pause flag, a status
 * code choosing what the user must do next, and the device inventory. Device entries carry one
 * local check flag changed through setCheck; everything else comes from the server.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 需求响应确认（pctrl/case/getConfirm 的 data）
 */
public class ReportSureBean {

    /**
     * 响应时段
     */
    private String timeInterval;
    /**
     * 是否可暂停
     */
    private boolean pause;
    /**
     * "0" 待填写响应负荷，"1" 待确认，"2" 可选设备
     */
    private String status;
    /**
     * Device entries; their check flags start false each time the response is parsed.
     */
    private List<InventoryListBean> inventoryList;

    public String getTimeInterval() {
        return timeInterval;
    }

    public boolean isPause() {
        return pause;
    }

    public String getStatus() {
        return status;
    }

    public List<InventoryListBean> getInventoryList() {
        return inventoryList;
    }

    public static class InventoryListBean {
        private String inventoryId;
        private String inventoryName;
        private String pTypeName;
        /**
         * May be null when an entry has no detail, so check it before calling getInfo.
         */
        private DetailBean detail;
        /**
         * 本地勾选状态，不来自接口
         */
        private boolean check;

        public String getInventoryId() {
            return inventoryId;
        }

        public String getInventoryName() {
            return inventoryName;
        }

        public String getPTypeName() {
            return pTypeName;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class DetailBean {
        /**
         * Free-text device detail as sent.
         */
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
