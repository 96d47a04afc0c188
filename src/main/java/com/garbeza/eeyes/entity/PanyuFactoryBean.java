/*
 * Wraps a single list of InstitutionsBean entries as areaList, which stays null until setAreaList
 * is called.
 */
package com.garbeza.eeyes.entity;

import com.garbeza.eeyes.widget.JcdChoose.addressselecttest.InstitutionsBean;

import java.util.List;

public class PanyuFactoryBean {

    private List<InstitutionsBean> areaList;

    public List<InstitutionsBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<InstitutionsBean> areaList) {
        this.areaList = areaList;
    }
}
