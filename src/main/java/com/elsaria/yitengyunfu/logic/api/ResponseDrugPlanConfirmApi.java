/*
 * Reply envelope that carries a DrugPlanConfirmData in its Data field, next to the Code and Msg
 * inherited from ResponseBase.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugPlanConfirmData;

public class ResponseDrugPlanConfirmApi extends ResponseBase {
    private DrugPlanConfirmData Data;

    public DrugPlanConfirmData getData() {
        return Data;
    }

    public void setData(DrugPlanConfirmData data) {
        Data = data;
    }
}
