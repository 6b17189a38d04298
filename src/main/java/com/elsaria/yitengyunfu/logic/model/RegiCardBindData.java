/*
 * Groups a list of CardBindPat entries under one hospital id and name, so one instance covers the
 * entries of a single hospital; it holds data only and checks nothing.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class RegiCardBindData {
    private String HospId;
    private String HospName;
    private List<CardBindPat> List;

    public String getHospId() {
        return HospId;
    }

    public void setHospId(String HospId) {
        this.HospId = HospId;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String HospName) {
        this.HospName = HospName;
    }

    public List<CardBindPat> getList() {
        return List;
    }

    public void setList(List<CardBindPat> List) {
        this.List = List;
    }

}
