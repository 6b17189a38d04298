/*
 * Pairs a modification date string with a list of text entries; toString prints both, showing the
 * list through its own toString.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class ModifyLog {
    private String ModifyDate;
    /**
     * Starts as null, so getList may return null and toString then prints List=null.
     */
    private List<String> List;

    @Override
    public String toString() {
        return "ModifyLog{" +
                "ModifyDate='" + ModifyDate + '\'' +
                ", List=" + List +
                '}';
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public List<String> getList() {
        return List;
    }

    public void setList(List<String> list) {
        List = list;
    }

}
