/*
 * Wraps a medication plan list response: the count in the field named Recode and the
 * DrugPlanConfirmList rows, stored and returned without copies or checks.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class DrugPlanConfirmData {
    private int Recode;//总记录数
    private List<DrugPlanConfirmList> List;

    public int getRecode() {
        return Recode;
    }

    public void setRecode(int recode) {
        Recode = recode;
    }

    public List<DrugPlanConfirmList> getList() {
        return List;
    }

    public void setList(List<DrugPlanConfirmList> list) {
        List = list;
    }
}
