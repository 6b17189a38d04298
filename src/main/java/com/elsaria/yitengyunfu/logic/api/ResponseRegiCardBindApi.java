/*
 * Extends ResponseBase with a list of RegiCardBindData entries as its payload; getData hands back
 * the stored list itself rather than a copy.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.RegiCardBindData;

import java.util.List;

public class ResponseRegiCardBindApi extends ResponseBase {
    private List<RegiCardBindData> Data;

    public List<RegiCardBindData> getData() {
        return Data;
    }

    public void setData(List<RegiCardBindData> Data) {
        this.Data = Data;
    }

}
