/*
 * Response wrapper extending ResponseBase whose Data field holds a list of DrugInfo.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;

import java.util.List;

public class ResponseDrugListApi extends ResponseBase {
    private List<DrugInfo> Data;

    public List<DrugInfo> getData() {
        return Data;
    }

    public void setData(List<DrugInfo> data) {
        Data = data;
    }
}
