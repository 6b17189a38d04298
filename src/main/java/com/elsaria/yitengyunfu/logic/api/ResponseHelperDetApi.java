/*
 * Reply envelope whose Data field is parsed into a HelperDetData, alongside the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.HelperDetData;

public class ResponseHelperDetApi extends ResponseBase {
    private HelperDetData Data;

    public HelperDetData getData() {
        return Data;
    }

    public void setData(HelperDetData data) {
        Data = data;
    }
}
