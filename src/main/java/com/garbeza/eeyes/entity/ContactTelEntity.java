/*
 * Read-only pair of contact strings for the feedback page, filled from a server response.
 */
package com.garbeza.eeyes.entity;

/**
 * 反馈页的联系方式：a 业务联系人，b 系统运维联系人
 */
public class ContactTelEntity {
    private String a;
    private String b;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
