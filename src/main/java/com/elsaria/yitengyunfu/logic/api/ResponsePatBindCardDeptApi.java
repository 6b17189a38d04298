/*
 * Reply envelope whose Data field is a JSON array of PatBindCardDept entries, next to Code and
 * Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.PatBindCardDept;

import java.util.List;

public class ResponsePatBindCardDeptApi extends ResponseBase {
    private List<PatBindCardDept> Data;

    @Override
    public String toString() {
        // Returns the whole reply, inherited Code and Msg included, as plain unencrypted JSON.
        return ThisApp.gson.toJson(this);
    }

    public List<PatBindCardDept> getData() {
        return Data;
    }

    public void setData(List<PatBindCardDept> data) {
        Data = data;
    }
}
