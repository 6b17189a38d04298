/*
 * Holds a record count and a list of PrstInfo entries; the count is stored as given and is not
 * computed from the list.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class PrstInfoData {
    private int Record;
    private List<PrstInfo> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<PrstInfo> getList() {
        return List;
    }

    public void setList(List<PrstInfo> List) {
        this.List = List;
    }

}
