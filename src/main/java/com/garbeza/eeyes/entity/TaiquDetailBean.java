/*
 * Holds the detail of one station area: name, address parts, map coordinates, contact person and
 * creation date, followed by its monitoring points. Every field is a string or a list read through
 * getters, so coordinates must be parsed before any map use.
 */
package com.garbeza.eeyes.entity;

import java.util.List;

/**
 * 台区详情及其监测点
 */
public class TaiquDetailBean {

    private String name;
    private String province;
    private String address;
    private String provinceStr;
    private String cityStr;
    private String districtStr;
    /**
     * Longitude and latitude are text; parse both to numbers and handle empty strings before use.
     */
    private String mapLongitude;
    private String mapLatitude;
    private String chargeMan;
    private String chargePhone;
    private String createDate;
    private List<PointListBean> pointList;

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getDistrictStr() {
        return districtStr;
    }

    public String getMapLongitude() {
        return mapLongitude;
    }

    public String getMapLatitude() {
        return mapLatitude;
    }

    public String getChargeMan() {
        return chargeMan;
    }

    public String getChargePhone() {
        return chargePhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<PointListBean> getPointList() {
        return pointList;
    }

    /**
     * Only the point name is kept for each monitoring point.
     */
    public static class PointListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
