/*
 * Read-only result of a filing check; both values come from the server and have no setters.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 备案校验结果：already 已备案的业务范围，list 提示信息
 */
public class BeianManageListBean {
    private String already;
    private List<String> list;

    public String getAlready() {
        return already;
    }

    public List<String> getList() {
        return list;
    }
}
