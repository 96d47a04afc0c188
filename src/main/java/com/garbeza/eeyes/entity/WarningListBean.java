/*
 * Holds the warning-message list, where each entry carries its display text plus the identifiers
 * that a detail or confirmation page needs. Every field is read-only except isRead, whose setter
 * lets a caller mark an entry read in place without fetching the list again.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 预警消息列表
 */
public class WarningListBean {
    /**
     * Has no initializer, so it is null until deserialization fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * msgType 决定详情页显示的内容；isRead "1" 已读；workshopId/reportId/month 为详情页所需；caseId 为需求响应确认页所需
     */
    public static class ListBean {
        private String id;
        private String msgType;
        private String title;
        private String content;
        private String createTime;
        private String isRead;
        private String workshopId;
        private String reportId;
        private String month;
        private String caseId;

        public String getId() {
            return id;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * This is the only mutable field, so an entry can be marked read locally, using "1" as the
         * payload does, and then redrawn.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getWorkshopId() {
            return workshopId;
        }

        public String getReportId() {
            return reportId;
        }

        public String getMonth() {
            return month;
        }

        public String getCaseId() {
            return caseId;
        }
    }
}
