/*
 * Reply envelope whose Data field is parsed into a PatVisitData, alongside the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.PatVisitData;

public class ResponsePatVisitApi extends ResponseBase {
    private PatVisitData Data;

    public PatVisitData getData() {
        return Data;
    }

    public void setData(PatVisitData data) {
        Data = data;
    }
}
