/*
 * Holds a record count and a list of PharmacistEvaluationList entries; PharmacistInfoDetailData
 * nests one instance of it as its evaluation section.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class PharmacistEvaluationData {
    private int Record;
    private List<PharmacistEvaluationList> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<PharmacistEvaluationList> getList() {
        return List;
    }

    public void setList(List<PharmacistEvaluationList> List) {
        this.List = List;
    }

}
