/*
 * Describes one item inside a reminder: an id, a drug name, a linked id string, usage and
 * description texts, a use time and a use flag. Reminder and ReminderAlarm each hold a list of
 * these. Their own toString output shows that list through this class's hand-written toString.
 */
package com.elsaria.yitengyunfu.logic.model;

public class RemindDetail {
    private String ID;
    private String DrugName;
    private String PrstrID;
    private String DrugExecUse;
    private String DrugExecWhileDesc;
    private String Description;
    /**
     * The time is kept as plain text and is neither parsed nor format-checked here, so callers
     * that compute with it must parse it themselves.
     */
    private String UseDTime;
    /**
     * Stored as a String, so the flag may be null and its states are told apart only by comparing
     * text.
     */
    private String UseFlag;

    @Override
    public String toString() {
        return "RemindDetail{" +
                "ID='" + ID + '\'' +
                ", DrugName='" + DrugName + '\'' +
                ", PrstrID='" + PrstrID + '\'' +
                ", DrugExecUse='" + DrugExecUse + '\'' +
                ", DrugExecWhileDesc='" + DrugExecWhileDesc + '\'' +
                ", Description='" + Description + '\'' +
                ", UseDTime='" + UseDTime + '\'' +
                ", UseFlag='" + UseFlag + '\'' +
                '}';
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPrstrID() {
        return PrstrID;
    }

    public void setPrstrID(String PrstrID) {
        this.PrstrID = PrstrID;
    }

    public String getDrugName() {
        return DrugName;
    }

    public void setDrugName(String DrugName) {
        this.DrugName = DrugName;
    }

    public String getDrugExecUse() {
        return DrugExecUse;
    }

    public void setDrugExecUse(String DrugExecUse) {
        this.DrugExecUse = DrugExecUse;
    }

    public String getDrugExecWhileDesc() {
        return DrugExecWhileDesc;
    }

    public void setDrugExecWhileDesc(String DrugExecWhileDesc) {
        this.DrugExecWhileDesc = DrugExecWhileDesc;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getUseDTime() {
        return UseDTime;
    }

    public void setUseDTime(String UseDTime) {
        this.UseDTime = UseDTime;
    }

    public String getUseFlag() {
        return UseFlag;
    }

    public void setUseFlag(String UseFlag) {
        this.UseFlag = UseFlag;
    }

}
