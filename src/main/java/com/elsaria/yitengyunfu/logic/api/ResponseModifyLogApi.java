/*
 * Reply envelope whose Data field is a JSON array, parsed into a list of ModifyLog entries next to
 * Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.ModifyLog;

import java.util.List;

public class ResponseModifyLogApi extends ResponseBase {

    private List<ModifyLog> Data;

    public List<ModifyLog> getData() {
        return Data;
    }

    public void setData(List<ModifyLog> data) {
        Data = data;
    }
}
