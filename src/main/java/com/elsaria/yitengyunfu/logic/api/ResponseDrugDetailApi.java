/*
 * Reply envelope whose Data field is parsed into a DrugInfo, next to the inherited Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;

public class ResponseDrugDetailApi extends ResponseBase {
    private DrugInfo Data;

    public DrugInfo getData() {
        return Data;
    }

    public void setData(DrugInfo data) {
        Data = data;
    }
}
