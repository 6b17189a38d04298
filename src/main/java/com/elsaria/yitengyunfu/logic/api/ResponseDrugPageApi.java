package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugInfoData;

/**
 * Response wrapper extending ResponseBase whose Data field holds one DrugInfoData object rather
 * than a list.
 */
public class ResponseDrugPageApi extends ResponseBase {
    private DrugInfoData Data;

    public DrugInfoData getData() {
        return Data;
    }

    public void setData(DrugInfoData data) {
        Data = data;
    }
}
