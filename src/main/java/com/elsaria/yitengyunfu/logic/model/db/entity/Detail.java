/*
 * ORMLite row for one drug in a reminder; RelevanceID links it to the owning Alarm. Unlike Alarm,
 * ID is a string primary key set by the caller rather than generated, so it must be set before
 * saving. Two details with the same ID refer to the same row. RelevanceID is the only field
 * without a getter.
 */
package com.elsaria.yitengyunfu.logic.model.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 提醒明细（一种药），RelevanceID为所属Alarm的ID
 */
@DatabaseTable(tableName = "Detail")
public class Detail {

    /**
     * id = true makes this the primary key with no generated value, so setID must run before
     * create.
     */
    @DatabaseField(id = true)
    private String ID;
    @DatabaseField
    private String PrstrID;
    @DatabaseField
    private String DrugName;
    @DatabaseField
    private String DrugExecUse;
    @DatabaseField
    private String DrugExecWhileDesc;
    @DatabaseField
    private String Description;
    @DatabaseField
    private String UseDTime;
    @DatabaseField
    private String UseFlag;
    /**
     * An int, matching Alarm's generated int ID; it stays 0 until setRelevanceID runs.
     */
    @DatabaseField
    private int RelevanceID;

    public Detail() {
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

    public void setPrstrID(String prstrID) {
        PrstrID = prstrID;
    }

    public String getDrugName() {
        return DrugName;
    }

    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public String getDrugExecUse() {
        return DrugExecUse;
    }

    public void setDrugExecUse(String drugExecUse) {
        DrugExecUse = drugExecUse;
    }

    public String getDrugExecWhileDesc() {
        return DrugExecWhileDesc;
    }

    public void setDrugExecWhileDesc(String drugExecWhileDesc) {
        DrugExecWhileDesc = drugExecWhileDesc;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getUseDTime() {
        return UseDTime;
    }

    public void setUseDTime(String useDTime) {
        UseDTime = useDTime;
    }

    public String getUseFlag() {
        return UseFlag;
    }

    public void setUseFlag(String useFlag) {
        UseFlag = useFlag;
    }

    public void setRelevanceID(int relevanceID) {
        RelevanceID = relevanceID;
    }
}
