/*
 * Reply envelope whose Data field is parsed into a DrugPlanTDate, alongside the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugPlanTDate;

public class ResponseDrugPlanTDateApi extends ResponseBase {
    private DrugPlanTDate Data;

    public DrugPlanTDate getData() {
        return Data;
    }

    public void setData(DrugPlanTDate data) {
        Data = data;
    }
}
