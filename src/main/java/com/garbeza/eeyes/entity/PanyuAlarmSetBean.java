/*
 * Holds one page of cable alarm messages; list starts as an empty ArrayList, so it reads as empty
 * rather than null when nothing fills it.
 */
package com.garbeza.eeyes.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 番禺电缆报警消息列表（一页）
 */
public class PanyuAlarmSetBean {

    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pointName;
        private String message;
        /**
         * Creation time as text, in the server's format.
         */
        private String createTime;

        public String getPointName() {
            return pointName;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
