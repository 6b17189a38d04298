/*
 * Wraps one page of system messages: Record, an int count that stays 0 until set, and List, the
 * SystemMessageInfo entries themselves.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class SystemMessageData {
    private int Record;
    /**
     * A field named List is legal beside the List type, because Java looks up type names and
     * variable names separately.
     */
    private List<SystemMessageInfo> List;

    public List<SystemMessageInfo> getList() {
        return List;
    }

    public void setList(List<SystemMessageInfo> list) {
        List = list;
    }

    public int getRecord() {
        return Record;
    }

    public void setRecord(int record) {
        Record = record;
    }

    @Override
    public String toString() {
        return "SystemMessageData{" +
                "Record=" + Record +
                ", List=" + List +
                '}';
    }
}
