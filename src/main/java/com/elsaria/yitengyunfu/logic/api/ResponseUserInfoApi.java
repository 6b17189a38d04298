/*
 * Response type that extends ResponseBase with a single UserInfo object as its payload.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.UserInfo;

public class ResponseUserInfoApi extends ResponseBase{

    private UserInfo Data;

    public UserInfo getData() {
        return Data;
    }

    public void setData(UserInfo data) {
        Data = data;
    }


}
