/*
 * Holds one wall entry (head image path, phone, money and remarks), all as strings, as the class
 * comment describes.
 */
package com.elsaria.yitengyunfu.logic.model;

public class UserMindWallList {
    /**
     * HeadImgPath : 头像
     * Phone : 电话
     * Money : 金额
     * Remarks : 备注
     */

    private String HeadImgPath;
    private String Phone;
    /**
     * Money is a string, so summing or comparing amounts needs parsing first and a decision on how
     * to treat null or malformed text.
     */
    private String Money;
    private String Remarks;

    public String getHeadImgPath() {
        return HeadImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        HeadImgPath = headImgPath;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
