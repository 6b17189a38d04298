/*
 * Holds a DeptCode and DeptName pair as plain strings, set and read through accessors with no
 * checking of either value.
 */
package com.elsaria.yitengyunfu.logic.model;

public class Dept {

    private String DeptCode;
    private String DeptName;

    public String getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(String DeptCode) {
        this.DeptCode = DeptCode;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }
}
