/*
 * Lists the alarm signal types a user can add and carries the phase and line voltage levels; every
 * field is read-only after parsing.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 可新增的告警信号类型（alarms/getTypeList 的 data）
 */
public class AlarmSetTypeBean {

    private List<AlarmTypeListBean> alarmTypeList;
    /**
     * 相电压等级
     */
    private String pVoltageLevel;
    /**
     * 线电压等级
     */
    private String lVoltageLevel;

    public List<AlarmTypeListBean> getAlarmTypeList() {
        return alarmTypeList;
    }

    public String getPVoltageLevel() {
        return pVoltageLevel;
    }

    public String getLVoltageLevel() {
        return lVoltageLevel;
    }

    public static class AlarmTypeListBean {
        /**
         * 保存时作为 compareId
         */
        private String id;
        /**
         * Display text for the type; the id, not this name, identifies the type when saving.
         */
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
