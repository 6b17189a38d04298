/*
 * Holds the integer Code and the text Msg found in every JSON reply. Subclasses add their own
 * typed Data field.
 */
package com.elsaria.yitengyunfu.logic.api;

public class ResponseBase {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
