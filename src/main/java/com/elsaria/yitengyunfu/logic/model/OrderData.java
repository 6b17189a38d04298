/*
 * Holds an integer record count alongside a list of Order objects; the count is stored as given
 * and never checked against the list's size.
 */
package com.elsaria.yitengyunfu.logic.model;

public class OrderData {
    private int Record;
    private java.util.List<Order> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int Record) {
        this.Record = Record;
    }

    public java.util.List<Order> getList() {
        return List;
    }

    public void setList(java.util.List<Order> List) {
        this.List = List;
    }

}
