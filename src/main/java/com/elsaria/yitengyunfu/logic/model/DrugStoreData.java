/*
 * Wraps a pharmacy list response: Record holds the count and List holds the DrugStoreInfo rows.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DrugStoreData {

    private int Record;
    private List<DrugStoreInfo> List;

    /**
     * Labels the list as Data rather than List, so log output names it differently from the field.
     */
    @Override
    public String toString() {
        return "DrugStoreData{" +
                "Record=" + Record +
                ", Data=" + List +
                '}';
    }

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<DrugStoreInfo> getList() {
        return List;
    }

    public void setList(List<DrugStoreInfo> list) {
        this.List = list;
    }



}
