/*
 * Reply envelope whose Data field holds a HospData, next to the inherited Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.HospData;

public class ResponseHospApi extends ResponseBase {
    private HospData Data;

    public HospData getData() {
        return Data;
    }

    public void setData(HospData data) {
        Data = data;
    }
}
