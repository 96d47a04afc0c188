/*
 * Pairs an array of alarm parameter strings with a list of workshop rows, each row a flat group of
 * String fields. The bean only stores and returns what it is given: arrays and lists are kept by
 * reference, nothing is checked, and each field is null until set.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

public class AlarmSetBean {

    /**
     * getAlarmParam returns this same array, so writes into it change the bean.
     */
    private String[] alarmParam;
    private List<WorkshopListBean> workshopList;

    public List<WorkshopListBean> getWorkshopList() {
        return workshopList;
    }

    public void setWorkshopList(List<WorkshopListBean> workshopList) {
        this.workshopList = workshopList;
    }

    public String[] getAlarmParam() {
        return alarmParam;
    }

    public void setAlarmParam(String[] alarmParam) {
        this.alarmParam = alarmParam;
    }

    /**
     * Static nested row type, created independently of any AlarmSetBean.
     */
    public static class WorkshopListBean {

        private String id;
        private String companyId;
        private String name;
        /**
         * A String, so ordering rows by it is textual, e.g. "10" before "2".
         */
        private String orderno;
        /**
         * relatedGmids and relatedMeters are single Strings; the bean neither splits nor checks
         * them.
         */
        private String relatedGmids;
        private String blockId;
        private String relatedMeters;
        private String ietype;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getRelatedGmids() {
            return relatedGmids;
        }

        public void setRelatedGmids(String relatedGmids) {
            this.relatedGmids = relatedGmids;
        }

        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public String getRelatedMeters() {
            return relatedMeters;
        }

        public void setRelatedMeters(String relatedMeters) {
            this.relatedMeters = relatedMeters;
        }

        public String getIetype() {
            return ietype;
        }

        public void setIetype(String ietype) {
            this.ietype = ietype;
        }
    }
}
