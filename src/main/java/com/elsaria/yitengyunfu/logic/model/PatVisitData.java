/*
 * Holds a record count and a list of PatVisitList entries; when never set, the int count reads as
 * 0 and the list as null.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class PatVisitData {
    private int Record;
    private List<PatVisitList> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<PatVisitList> getList() {
        return List;
    }

    public void setList(List<PatVisitList> List) {
        this.List = List;
    }

}
