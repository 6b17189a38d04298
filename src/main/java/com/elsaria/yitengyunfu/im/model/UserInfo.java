/*
 * Eagerly created singleton holding the IM identifier and signature. Both stay null until their
 * setters run; only id can be read back.
 */
package com.elsaria.yitengyunfu.im.model;

/**
 * 当前登录IM的身份（标识与签名），登录成功前设置
 */
public class UserInfo {

    private static UserInfo instance = new UserInfo();

    private String id;
    private String userSig;

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
