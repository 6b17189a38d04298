/*
 * Reply envelope that carries a HealthyClassData in its Data field, next to the Code and Msg
 * inherited from ResponseBase.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.HealthyClassData;

public class ResponseHealthyClassApi extends ResponseBase {
    private HealthyClassData Data;

    public HealthyClassData getData() {
        return Data;
    }

    public void setData(HealthyClassData data) {
        Data = data;
    }
}
