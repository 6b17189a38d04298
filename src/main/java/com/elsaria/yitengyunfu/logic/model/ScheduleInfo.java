/*
 * Holds one dispensing slip as plain mutable fields, with a getter and setter for each field and a
 * toString that renders every field for logging. The only nested data is DrugList, a list of
 * ScheduleDrugInfo entries. All other values, including CreateDate and PrstrStatus, are kept as
 * raw strings with no parsing or checks.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

/**
 * 配药单
 * */
public class ScheduleInfo {
    private String PrstrNo;
    private String HospName;
    private String HospId;
    private String DoctName;
    private String UserCard;
    private String PrstrStatus;
    private String CreateDate;
    /**
     * Held by reference: setDrugList stores the caller's list and getDrugList returns that same
     * list, so a change made through either side is seen by the other.
     */
    private List<ScheduleDrugInfo> DrugList;

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, and DrugList is expanded through
        // the list's own toString, which calls toString on each ScheduleDrugInfo.
        return "ScheduleInfo{" +
                "PrstrNo='" + PrstrNo + '\'' +
                ", HospName='" + HospName + '\'' +
                ", HospId='" + HospId + '\'' +
                ", DoctName='" + DoctName + '\'' +
                ", UserCard='" + UserCard + '\'' +
                ", PrstrStatus='" + PrstrStatus + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", DrugList=" + DrugList +
                '}';
    }

    public String getHospId() {
        return HospId;
    }

    public void setHospId(String hospId) {
        HospId = hospId;
    }

    public String getPrstrNo() {
        return PrstrNo;
    }

    public void setPrstrNo(String prstrNo) {
        PrstrNo = prstrNo;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String hospName) {
        HospName = hospName;
    }

    public String getDoctName() {
        return DoctName;
    }

    public void setDoctName(String doctName) {
        DoctName = doctName;
    }

    public String getUserCard() {
        return UserCard;
    }

    public void setUserCard(String userCard) {
        UserCard = userCard;
    }

    public String getPrstrStatus() {
        return PrstrStatus;
    }

    public void setPrstrStatus(String prstrStatus) {
        PrstrStatus = prstrStatus;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public List<ScheduleDrugInfo> getDrugList() {
        return DrugList;
    }

    public void setDrugList(List<ScheduleDrugInfo> drugList) {
        DrugList = drugList;
    }
}
