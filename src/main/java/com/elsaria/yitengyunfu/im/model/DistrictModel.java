/*
 * Holds a district's name and zip code; CityPicker shows the name in its last dialog and writes it
 * into the field.
 */
package com.elsaria.yitengyunfu.im.model;

/**
 * 区县：名称与邮编
 */
public class DistrictModel {

    private String name;
    private String zipcode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
