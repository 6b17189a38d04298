/*
 * Extends ResponseBase with one SystemMessageData payload; the Data field is declared below its
 * accessors, which makes no difference to how they work.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.SystemMessageData;

public class ResponseSystemMessageApi extends ResponseBase {
    public SystemMessageData getData() {
        return Data;
    }

    public void setData(SystemMessageData data) {
        Data = data;
    }

    private SystemMessageData Data;

    /**
     * Output covers only Data, through SystemMessageData's toString, and not the ResponseBase
     * fields.
     */
    @Override
    public String toString() {
        return "ResponseSystemMessageApi{" +
                "Data=" + Data +
                '}';
    }
}
