/*
 * Extends ResponseBase with one UserTalkInfoData payload, stored in Data and reached through a
 * getter and setter.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.UserTalkInfoData;

public class ResponseUserTalkApi extends ResponseBase {


    private UserTalkInfoData Data;

    public UserTalkInfoData getData() {
        return Data;
    }

    public void setData(UserTalkInfoData Data) {
        this.Data = Data;
    }


}
