/*
 * Pairs an int Record with a List of DoctList entries; Record is set on its own, so nothing keeps
 * it equal to the list's size.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DoctData {

    private int Record;
    private List<DoctList> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<DoctList> getList() {
        return List;
    }

    public void setList(List<DoctList> List) {
        this.List = List;
    }

}
