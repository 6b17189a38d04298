/*
 * Holds an integer record count with a list of PatientDetail entries. Neither field is derived
 * from the other, so the count may differ from the list size.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class PatientDetailData {
    private int Record;
    private List<PatientDetail> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<PatientDetail> getList() {
        return List;
    }

    public void setList(List<PatientDetail> List) {
        this.List = List;
    }

}
