/*
 * Holds a drug code, a drug name and a medication flag, all as text, and toString prints them
 * field by field.
 */
package com.elsaria.yitengyunfu.logic.model;

public class ScheduleDrugInfo {
    private String DrugCode;
    private String DrugName;
    /**
     * This flag is a String, not a boolean, so callers compare its text and must allow for null.
     */
    private String IsMedication;

    @Override
    public String toString() {
        return "ScheduleDrugInfo{" +
                "DrugCode='" + DrugCode + '\'' +
                ", DrugName='" + DrugName + '\'' +
                ", IsMedication='" + IsMedication + '\'' +
                '}';
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String DrugCode) {
        this.DrugCode = DrugCode;
    }

    public String getDrugName() {
        return DrugName;
    }

    public void setDrugName(String DrugName) {
        this.DrugName = DrugName;
    }

    public String getIsMedication() {
        return IsMedication;
    }

    public void setIsMedication(String IsMedication) {
        this.IsMedication = IsMedication;
    }

}
