/*
 * Describes one store together with its price total, address, drug code, unit and a list of
 * DrugListInfo entries, all as plain fields with getters and setters. toString writes out every
 * field, so a whole record can be logged in one call.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DefaultStoreInfo {

    private String drugStoreId;
    private String defaultState;
    private String drugStoreName;
    /**
     * The total is a String, so any arithmetic or sorting by price has to parse it first; nothing
     * in this class does.
     */
    private String totalPrices;
    private String storeAddress;
    private String drugCode;
    private String DrugUnit;

    /**
     * Declared without an access modifier, so other classes in this package can read or replace
     * the list directly as well as through the accessors.
     */
    List<DrugListInfo> drugList;

    /**
     * The drugList part is printed by List.toString, which calls DrugListInfo's toString for each
     * element, or prints null when no list was set.
     */
    @Override
    public String toString() {
        return "DefaultStoreInfo{" +
                "drugStoreId='" + drugStoreId + '\'' +
                ", defaultState='" + defaultState + '\'' +
                ", drugStoreName='" + drugStoreName + '\'' +
                ", totalPrices='" + totalPrices + '\'' +
                ", storeAddress='" + storeAddress + '\'' +
                ", drugCode='" + drugCode + '\'' +
                ", DrugUnit='" + DrugUnit + '\'' +
                ", drugList=" + drugList +
                '}';
    }

    public String getDrugUnit() {
        return DrugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        DrugUnit = drugUnit;
    }

    public List<DrugListInfo> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugListInfo> drugList) {
        this.drugList = drugList;
    }

    public String getDrugStoreId() {
        return drugStoreId;
    }

    public void setDrugStoreId(String drugStoreId) {
        this.drugStoreId = drugStoreId;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(String defaultState) {
        this.defaultState = defaultState;
    }

    public String getDrugStoreName() {
        return drugStoreName;
    }

    public void setDrugStoreName(String drugStoreName) {
        this.drugStoreName = drugStoreName;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }


}
