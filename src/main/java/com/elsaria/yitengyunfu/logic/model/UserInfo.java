/*
 * Keeps the signed-in user's profile and session data as mutable fields: identity and token,
 * patient and card details, hospital, personal fields, password, phone and a login-expired flag.
 * It implements Serializable so a whole instance can pass through Java serialization. Its toString
 * hands the object to the shared ThisApp.gson instance instead of building the text by hand. No
 * setter validates or copies its argument; each one just stores the value it is given.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

import java.io.Serializable;

/**
 * 用户详细资料
 * */
public class UserInfo implements Serializable {

    /**
     * Field names start with a capital letter except password, phone and isLoginOut, and any
     * name-based mapping, such as the JSON that toString produces, uses them exactly as declared.
     */
    private String Code;
    private String UserId;
    private String UserToken;
    private String PatId;
    private String PatName;
    private String UserCardType;
    private String UserCardId;
    private String UserUrl;
    private String UserName;
    private String UserNikeName;
    private String UserSex;
    private String UserTengXunSig;
    private String UserBirthDay;
    private String UserAddress;
    private String HospId;
    private String HospName;
    private String UserSign;//个性签名
    private String password; // 密码
    private String phone; // 手机号
    /**
     * Starts false for every new instance; only setIsLoginOut changes it, and isLoginOut reads it
     * back.
     */
    private boolean isLoginOut = false;//是否登录过期

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLoginOut() {
        return this.isLoginOut;
    }

    /**
     * The flag is a primitive boolean, so it never holds null, and passing true marks the login as
     * expired for any code that later checks isLoginOut.
     */
    public void setIsLoginOut(boolean loginOut) {
        this.isLoginOut = loginOut;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String userSex) {
        UserSex = userSex;
    }

    public String getUserToken() {
        return UserToken;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public String getUserBirthDay() {
        return UserBirthDay;
    }

    public void setUserBirthDay(String userBirthDay) {
        UserBirthDay = userBirthDay;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String userAddress) {
        UserAddress = userAddress;
    }

    public String getUserCardType() {
        return UserCardType;
    }

    public void setUserCardType(String userCardType) {
        UserCardType = userCardType;
    }

    public String getUserCardId() {
        return UserCardId;
    }

    public void setUserCardId(String userCardId) {
        UserCardId = userCardId;
    }

    public String getUserUrl() {
        return UserUrl;
    }

    public void setUserUrl(String userUrl) {
        UserUrl = userUrl;
    }

    public String getUserNikeName() {
        return UserNikeName;
    }

    public void setUserNikeName(String userNikeName) {
        UserNikeName = userNikeName;
    }

    public String getUserSign() {
        return UserSign;
    }

    public void setUserSign(String userSign) {
        UserSign = userSign;
    }

    public String getPatId() {
        return PatId;
    }

    public void setPatId(String patId) {
        PatId = patId;
    }

    public String getPatName() {
        return PatName;
    }

    public void setPatName(String patName) {
        PatName = patName;
    }

    public String getHospId() {
        return HospId;
    }

    public void setHospId(String hospId) {
        HospId = hospId;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String hospName) {
        HospName = hospName;
    }

    public String getUserTengXunSig() {
        return UserTengXunSig;
    }

    public void setUserTengXunSig(String userTengXunSig) {
        UserTengXunSig = userTengXunSig;
    }

    @Override
    public String toString() {
       // The output depends on how ThisApp.gson is configured. With Gson's default settings each
       // non-null field is written under its declared field name, so the keys come out as Code,
       // UserId and so on, and null fields are left out.
       return ThisApp.gson.toJson(this);
    }
}
