/*
 * Pairs a Record count with the list of UserMindWallList entries for one result set; Record is
 * stored separately and is not derived from the list's size.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class UserMindWallData {
    private int Record;
    private List<UserMindWallList> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int record) {
        Record = record;
    }

    public List<UserMindWallList> getList() {
        return List;
    }

    public void setList(List<UserMindWallList> list) {
        List = list;
    }
}
