/*
 * Reply envelope whose Data field is parsed into a DrugStoreInfo, alongside the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugStoreInfo;

public class ResponseDrugStoreDetailApi extends ResponseBase {
    private DrugStoreInfo Data;

    public DrugStoreInfo getData() {
        return Data;
    }

    public void setData(DrugStoreInfo data) {
        Data = data;
    }
}
