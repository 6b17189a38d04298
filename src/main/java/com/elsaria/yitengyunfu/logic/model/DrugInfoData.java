/*
 * Holds a drug list response: the total record count in Record and the DrugInfo entries in List,
 * both stored and returned as given.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DrugInfoData {
    private int Record;//总记录数
    private List<DrugInfo> List;//Data[List]:[药品总列表]

    public int getRecord() {
        return Record;
    }

    public void setRecord(int record) {
        Record = record;
    }

    public List<DrugInfo> getList() {
        return List;
    }

    public void setList(List<DrugInfo> list) {
        List = list;
    }
}
