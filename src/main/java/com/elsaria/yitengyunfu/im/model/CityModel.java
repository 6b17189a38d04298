/*
 * Holds one city's name and its district list; CityPicker lists these districts in its third
 * dialog. The list is null until setDistrictList runs.
 */
package com.elsaria.yitengyunfu.im.model;

import java.util.List;

/**
 * 城市：名称与下属区县
 */
public class CityModel {

    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
