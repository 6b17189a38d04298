/*
 * Reply envelope whose Data field holds a PrstInfo, reached through getData and setData.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.PrstInfo;

public class ResponseDrugApi extends ResponseBase {
    private PrstInfo Data;

    public PrstInfo getData() {
        return Data;
    }

    public void setData(PrstInfo prstInfo) {
        Data = prstInfo;
    }
}
