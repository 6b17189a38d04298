/*
 * Holds a record count and a list of ScheduleInfo entries, and toString prints both, leaving each
 * entry's text to ScheduleInfo's toString; the count is not checked against the list size.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class ScheduleData {
    private int Record;
    private List<ScheduleInfo> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public List<ScheduleInfo> getList() {
        return List;
    }

    public void setList(List<ScheduleInfo> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "ScheduleData{" +
                "Record=" + Record +
                ", List=" + List +
                '}';
    }
}
