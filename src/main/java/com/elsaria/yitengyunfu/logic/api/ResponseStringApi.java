package com.elsaria.yitengyunfu.logic.api;

public class ResponseStringApi extends ResponseBase {

    /**
     * Payload is a bare string, so any structure inside it is left for the caller to interpret.
     */
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
