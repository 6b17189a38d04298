/*
 * Bundles several sections into one object: a text flag, two integer counters, a list of DoctList
 * entries, a list of impressions, a nested PharmacistEvaluationData for evaluations and a nested
 * UserMindWallData. Each section is read through its own getter. The nested objects and lists stay
 * null until set, while the counters read as 0.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class PharmacistInfoDetailData {
    private String IsLook;
    private int FanNumber;
    private int MindNumber;
    /**
     * Despite the field name, its entries are DoctList objects.
     */
    private List<DoctList> PharmacistInfoList;
    private List<PharmacistImpressionList> PharmacistImpressionList;
    /**
     * Although the field is named like a list, it is typed as PharmacistEvaluationData. Callers
     * call getList on it to reach the individual entries and getRecord to read its count.
     */
    private PharmacistEvaluationData PharmacistEvaluationList;
    private UserMindWallData UserMindWallList;

    public String getIsLook() {
        return IsLook;
    }

    public void setIsLook(String IsLook) {
        this.IsLook = IsLook;
    }

    public int getFanNumber() {
        return FanNumber;
    }

    public void setFanNumber(int FanNumber) {
        this.FanNumber = FanNumber;
    }

    public int getMindNumber() {
        return MindNumber;
    }

    public void setMindNumber(int MindNumber) {
        this.MindNumber = MindNumber;
    }

    public List<DoctList> getPharmacistInfoList() {
        return PharmacistInfoList;
    }

    public void setPharmacistInfoList(List<DoctList> PharmacistInfoList) {
        this.PharmacistInfoList = PharmacistInfoList;
    }

    public List<PharmacistImpressionList> getPharmacistImpressionList() {
        return PharmacistImpressionList;
    }

    public void setPharmacistImpressionList(List<PharmacistImpressionList> PharmacistImpressionList) {
        this.PharmacistImpressionList = PharmacistImpressionList;
    }

    public PharmacistEvaluationData getPharmacistEvaluationList() {
        return PharmacistEvaluationList;
    }

    public void setPharmacistEvaluationList(PharmacistEvaluationData PharmacistEvaluationList) {
        this.PharmacistEvaluationList = PharmacistEvaluationList;
    }

    public UserMindWallData getUserMindWallList() {
        return UserMindWallList;
    }

    public void setUserMindWallList(UserMindWallData UserMindWallList) {
        this.UserMindWallList = UserMindWallList;
    }

}
