/*
 * Reply envelope whose Data field holds an OrderData, next to the inherited Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.OrderData;

public class ResponseOrderApi extends ResponseBase {
    private OrderData Data;

    public OrderData getData() {
        return Data;
    }

    public void setData(OrderData data) {
        Data = data;
    }
}
