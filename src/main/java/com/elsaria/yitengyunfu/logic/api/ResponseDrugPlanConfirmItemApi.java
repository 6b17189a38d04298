package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugPlanConfirmList;

/**
 * Response wrapper extending ResponseBase whose Data field holds a single DrugPlanConfirmList
 * object.
 */
public class ResponseDrugPlanConfirmItemApi extends ResponseBase {
    private DrugPlanConfirmList Data;

    public DrugPlanConfirmList getData() {
        return Data;
    }

    public void setData(DrugPlanConfirmList data) {
        Data = data;
    }
}
