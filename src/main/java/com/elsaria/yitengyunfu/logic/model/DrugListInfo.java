/*
 * Describes one drug order entry: the full name of the regimen and its route, the DrugInfo items
 * chosen, the pharmacy picked by name and id, and the total price and quantity. Prices and counts
 * are strings, so any sum or comparison has to parse them first. toString lists every field by
 * hand, so a new field appears in its output only if it is added there too.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DrugListInfo {
    private String DrugName; //全方法名
    private String DrugMethod; //给药方式
    /**
     * getDrugList returns this same list object, so a caller that edits it changes this entry's
     * items.
     */
    private List<DrugInfo> DrugList; //药品内容
    private String DrugStore;  //药店名称

    private String DrugTotalPrices;//药品总价格
    private String DrugNum; //药品购买总数
    private String DrugCode; //药品买家不同类型保存唯一数据
    /**
     * DrugStore holds only the display name; this field is the one that identifies the chosen
     * pharmacy.
     */
    private String DrugStoreId; //选择药店唯一不重复id

    @Override
    public String toString() {
        return "DrugListInfo{" +
                "DrugName='" + DrugName + '\'' +
                ", DrugMethod='" + DrugMethod + '\'' +
                ", DrugList=" + DrugList +
                ", DrugStore='" + DrugStore + '\'' +
                ", DrugTotalPrices='" + DrugTotalPrices + '\'' +
                ", DrugNum='" + DrugNum + '\'' +
                ", DrugCode='" + DrugCode + '\'' +
                ", DrugStoreId='" + DrugStoreId + '\'' +
                '}';
    }

    public String getDrugStoreId() {
        return DrugStoreId;
    }

    public void setDrugStoreId(String drugStoreId) {
        DrugStoreId = drugStoreId;
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String drugCode) {
        DrugCode = drugCode;
    }

    public String getDrugNum() {
        return DrugNum;
    }

    public void setDrugNum(String drugNum) {
        DrugNum = drugNum;
    }

    public String getDrugTotalPrices() {
        return DrugTotalPrices;
    }

    public void setDrugTotalPrices(String drugTotalPrices) {
        DrugTotalPrices = drugTotalPrices;
    }

    public String getDrugName() {
        return DrugName;
    }

    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public String getDrugMethod() {
        return DrugMethod;
    }

    public void setDrugMethod(String drugMethod) {
        DrugMethod = drugMethod;
    }

    public List<DrugInfo> getDrugList() {
        return DrugList;
    }

    public void setDrugList(List<DrugInfo> drugList) {
        DrugList = drugList;
    }

    public String getDrugStore() {
        return DrugStore;
    }

    public void setDrugStore(String drugStore) {
        DrugStore = drugStore;
    }
}
