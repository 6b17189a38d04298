/*
 * Holds the dose time slots of a daily schedule as strings, grouped by frequency. Morning and
 * night form one pair, once a day has a single slot, twice a day has left and right, and three
 * times a day has left, middle and right. Nothing links the groups, so any slot that is not used
 * stays null.
 */
package com.elsaria.yitengyunfu.logic.model;

public class DrugPlanTDate {

    /**
     * MorningDate and NightDate form a split pair of their own, separate from the once-, twice-
     * and three-times-daily slots below.
     */
    private String MorningDate;//规定次数拆分 早
    private String NightDate; // 晚
    private String One_Date;//一日一次
    private String TowL_Date; //一日两次 左
    private String TowR_Date; //右
    private String ThreeL_Date; //一日三次 左
    private String ThreeM_Date; //中
    private String ThreeR_Date; //右

    public String getNightDate() {
        return NightDate;
    }

    public void setNightDate(String nightDate) {
        NightDate = nightDate;
    }

    public String getOne_Date() {
        return One_Date;
    }

    public void setOne_Date(String one_Date) {
        One_Date = one_Date;
    }

    public String getTowL_Date() {
        return TowL_Date;
    }

    public void setTowL_Date(String towL_Date) {
        TowL_Date = towL_Date;
    }

    public String getTowR_Date() {
        return TowR_Date;
    }

    public void setTowR_Date(String towR_Date) {
        TowR_Date = towR_Date;
    }

    public String getThreeL_Date() {
        return ThreeL_Date;
    }

    public void setThreeL_Date(String threeL_Date) {
        ThreeL_Date = threeL_Date;
    }

    public String getThreeM_Date() {
        return ThreeM_Date;
    }

    public void setThreeM_Date(String threeM_Date) {
        ThreeM_Date = threeM_Date;
    }

    public String getThreeR_Date() {
        return ThreeR_Date;
    }

    public void setThreeR_Date(String threeR_Date) {
        ThreeR_Date = threeR_Date;
    }

    public String getMorningDate() {
        return MorningDate;
    }

    public void setMorningDate(String morningDate) {
        MorningDate = morningDate;
    }
}
