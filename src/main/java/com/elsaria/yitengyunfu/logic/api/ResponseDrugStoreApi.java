/*
 * Reply envelope whose Data field is parsed into a DrugStoreData, alongside the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugStoreData;

public class ResponseDrugStoreApi extends ResponseBase {
    private DrugStoreData Data;

    public DrugStoreData getData() {
        return Data;
    }

    public void setData(DrugStoreData data) {
        Data = data;
    }
}
