/*
 * Reply envelope whose Data field is parsed into an IMUserInfo, alongside the inherited Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.IMUserInfo;

public class ResponseIMUserInfoApi extends ResponseBase {
    private IMUserInfo Data;

    public IMUserInfo getData() {
        return Data;
    }

    public void setData(IMUserInfo data) {
        Data = data;
    }
}
