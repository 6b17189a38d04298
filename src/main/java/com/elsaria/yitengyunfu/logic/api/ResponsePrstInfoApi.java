/*
 * Response type that extends ResponseBase with a single PrstInfoData payload, held in Data and
 * reached through a plain getter and setter.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.PrstInfoData;

public class ResponsePrstInfoApi extends ResponseBase {

    private PrstInfoData Data;

    public PrstInfoData getData() {
        return Data;
    }

    public void setData(PrstInfoData Data) {
        this.Data = Data;
    }


}
