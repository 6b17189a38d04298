/*
 * Holds only the instant-messaging user id in TxUserId, stored and returned as a string.
 */
package com.elsaria.yitengyunfu.logic.model;

public class IMUserInfo {
    private String TxUserId; //腾讯用户唯一id

    public String getTxUserId() {
        return TxUserId;
    }

    public void setTxUserId(String txUserId) {
        TxUserId = txUserId;
    }
}
