/*
 * Describes one planned drug course taken from a prescription. It records which prescription and
 * patient it belongs to, the drug and its specification, and the date range and day count. It also
 * holds the weekday frequency, the daily dose and unit, the list of planned dates and a remark.
 * Every value is a string except PlanDate, which is a list of strings, so dates, counts and doses
 * are parsed by whoever uses them. Accessors store and return values as given, and toString builds
 * a readable line by hand for logging.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DrugPlanConfirmList {
    /**
     * ID is distinct from PrstrId. The first identifies this plan entry; the second identifies the
     * prescription it was drawn from.
     */
    private String ID;//药品处方计划唯一标识
    private String PrstrId;//药品处方id
    private String PrstrNo;//处方单号
    private String PatName;//服药人
    private String DrugCode;//药品编码
    private String DrugName;//药品名称
    private String DrugCountSum;//领取药品总量
    private String DrugSpeci;//药品规格
    /**
     * StartDate, EndDate and DrugExecDayNum are set independently, and nothing here keeps the day
     * count consistent with the date range.
     */
    private String StartDate;//服药开始时间
    private String EndDate;//服药结束时间
    private String DrugExecDayNum;//服药总天数
    /**
     * The frequency code and its display name are two separate fields, and no method here keeps
     * them in sync.
     */
    private String DrugExecFreqCode;//周几服药的code
    private String DrugExecFreqName;//周几服药 名称
    private String DrugExecUseAmount;//每日剂量
    private String DrugExecUseUnitName;//每日剂量单位

    /**
     * Stays null until it is set. getPlanDate returns the stored list itself rather than a copy,
     * so a caller that adds to it changes this row.
     */
    private List<String> PlanDate;
    private String DrugExecWhileDesc;//备注

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPrstrId() {
        return PrstrId;
    }

    public void setPrstrId(String prstrId) {
        PrstrId = prstrId;
    }

    public String getPrstrNo() {
        return PrstrNo;
    }

    public void setPrstrNo(String prstrNo) {
        PrstrNo = prstrNo;
    }

    public String getPatName() {
        return PatName;
    }

    public void setPatName(String patName) {
        PatName = patName;
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String drugCode) {
        DrugCode = drugCode;
    }

    public String getDrugName() {
        return DrugName;
    }

    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public String getDrugCountSum() {
        return DrugCountSum;
    }

    public void setDrugCountSum(String drugCountSum) {
        DrugCountSum = drugCountSum;
    }

    public String getDrugSpeci() {
        return DrugSpeci;
    }

    public void setDrugSpeci(String drugSpeci) {
        DrugSpeci = drugSpeci;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDrugExecFreqCode() {
        return DrugExecFreqCode;
    }

    public void setDrugExecFreqCode(String drugExecFreqCode) {
        DrugExecFreqCode = drugExecFreqCode;
    }

    public String getDrugExecFreqName() {
        return DrugExecFreqName;
    }

    public void setDrugExecFreqName(String drugExecFreqName) {
        DrugExecFreqName = drugExecFreqName;
    }

    public String getDrugExecUseAmount() {
        return DrugExecUseAmount;
    }

    public void setDrugExecUseAmount(String drugExecUseAmount) {
        DrugExecUseAmount = drugExecUseAmount;
    }

    public String getDrugExecUseUnitName() {
        return DrugExecUseUnitName;
    }

    public void setDrugExecUseUnitName(String drugExecUseUnitName) {
        DrugExecUseUnitName = drugExecUseUnitName;
    }

    public List<String> getPlanDate() {
        return PlanDate;
    }

    public void setPlanDate(List<String> planDate) {
        PlanDate = planDate;
    }

    public String getDrugExecWhileDesc() {
        return DrugExecWhileDesc;
    }

    public void setDrugExecWhileDesc(String drugExecWhileDesc) {
        DrugExecWhileDesc = drugExecWhileDesc;
    }

    /**
     * The accessors for DrugExecDayNum sit at the end, out of field order, but toString still
     * prints the field right after EndDate.
     */
    public String getDrugExecDayNum() {
        return DrugExecDayNum;
    }

    public void setDrugExecDayNum(String drugExecDayNum) {
        DrugExecDayNum = drugExecDayNum;
    }

    /**
     * Prints the fields in declaration order. PlanDate is rendered through the list's own
     * toString, and any null field appears as the word null.
     */
    @Override
    public String toString() {
        return "DrugPlanConfirmList{" +
                "ID='" + ID + '\'' +
                ", PrstrId='" + PrstrId + '\'' +
                ", PrstrNo='" + PrstrNo + '\'' +
                ", PatName='" + PatName + '\'' +
                ", DrugCode='" + DrugCode + '\'' +
                ", DrugName='" + DrugName + '\'' +
                ", DrugCountSum='" + DrugCountSum + '\'' +
                ", DrugSpeci='" + DrugSpeci + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", DrugExecDayNum='" + DrugExecDayNum + '\'' +
                ", DrugExecFreqCode='" + DrugExecFreqCode + '\'' +
                ", DrugExecFreqName='" + DrugExecFreqName + '\'' +
                ", DrugExecUseAmount='" + DrugExecUseAmount + '\'' +
                ", DrugExecUseUnitName='" + DrugExecUseUnitName + '\'' +
                ", PlanDate=" + PlanDate +
                ", DrugExecWhileDesc='" + DrugExecWhileDesc + '\'' +
                '}';
    }
}
