/*
 * Wraps a helper list response: Record gives the total count and List the HelperList entries, each
 * with an id and a title, returned as stored.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class HelperData {

   private int Record;//总记录数
   private List<HelperList> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int record) {
        Record = record;
    }

    public List<HelperList> getList() {
        return List;
    }

    public void setList(List<HelperList> list) {
        List = list;
    }
}
