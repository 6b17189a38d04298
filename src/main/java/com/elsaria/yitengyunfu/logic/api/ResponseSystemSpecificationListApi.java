/*
 * Extends ResponseBase with a list of SystemSpecificationModel entries; the list is kept and
 * returned by reference and is null until set.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.SystemSpecificationModel;

import java.util.List;

public class ResponseSystemSpecificationListApi extends ResponseBase {

    private List<SystemSpecificationModel> Data;

    public List<SystemSpecificationModel> getData() {
        return Data;
    }

    public void setData(List<SystemSpecificationModel> Data) {
        this.Data = Data;
    }
}
