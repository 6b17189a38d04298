/*
 * Reply envelope whose Data field is parsed as a DoctData object, next to the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DoctData;

public class ResponseDoctApi extends ResponseBase {
    private DoctData Data;

    public DoctData getData() {
        return Data;
    }

    public void setData(DoctData data) {
        Data = data;
    }
}
