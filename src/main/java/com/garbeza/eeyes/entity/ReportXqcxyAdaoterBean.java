/*
 * Immutable row pairing a load-reduction time slot with its response status text; both are set in
 * the constructor and only read.
 */
package com.garbeza.eeyes.entity;

/**
 * 需求侧响应报告：负荷削减时段与响应情况一行
 */
public class ReportXqcxyAdaoterBean {

    private String time;
    private String qingkuang;

    public ReportXqcxyAdaoterBean(String time, String qingkuang) {
        this.time = time;
        this.qingkuang = qingkuang;
    }

    public String getTime() {
        return time;
    }

    public String getQingkuang() {
        return qingkuang;
    }
}
