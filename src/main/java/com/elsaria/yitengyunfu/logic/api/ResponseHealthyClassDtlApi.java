/*
 * Reply envelope whose Data field is parsed into one HealthyClass, alongside the inherited Code
 * and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.HealthyClass;

public class ResponseHealthyClassDtlApi extends ResponseBase {
    private HealthyClass Data;

    public HealthyClass getData() {
        return Data;
    }

    public void setData(HealthyClass data) {
        Data = data;
    }
}
