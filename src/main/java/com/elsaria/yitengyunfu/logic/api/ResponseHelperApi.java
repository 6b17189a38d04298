/*
 * Reply envelope whose Data field holds a HelperData, next to the inherited Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.HelperData;

public class ResponseHelperApi extends ResponseBase {

    private HelperData Data;

    public HelperData getData() {
        return Data;
    }

    public void setData(HelperData data) {
        Data = data;
    }
}
