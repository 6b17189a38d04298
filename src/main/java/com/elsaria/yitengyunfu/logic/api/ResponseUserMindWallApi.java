/*
 * Extends ResponseBase with one UserMindWallData payload, stored in Data and reached through a
 * getter and setter.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.UserMindWallData;

public class ResponseUserMindWallApi extends ResponseBase {


    private UserMindWallData Data;

    public UserMindWallData getData() {
        return Data;
    }

    public void setData(UserMindWallData Data) {
        this.Data = Data;
    }


}
