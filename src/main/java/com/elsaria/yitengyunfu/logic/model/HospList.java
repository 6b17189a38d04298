/*
 * Describes one hospital in a list: open date, id, code, name, rank, type, description, address,
 * picture and whether it takes bookings. Every value, including the coded ones, is a string, and
 * the accessors store and return values without checks.
 */
package com.elsaria.yitengyunfu.logic.model;

public class HospList {

    private String HospRegDate;//开放日期
    private String HospId; //医院id
    private String HospCode; //医院代码 Y
    private String HospName; //医院名称 Y
    /**
     * Coded as text: "1" is the top rank, "2" the second and "3" the third, so a lower number
     * means a higher rank. Sorting these strings gives the right order only while each value stays
     * a single digit.
     */
    private String HospRank; //医院等级（1：三甲医院，2：二甲医院，3：一甲医院） Y
    private String HospDesc; //医院类型 Y
    private String HospDetails; //医院详情（介绍） Y
    private String HospAddress; //医院地址 Y
    private String HospImgPath;//图片路径 Y
    /**
     * Holds "0" when booking is not supported and "1" when it is. A null or any other value
     * matches neither case.
     */
    private String HospBookFlag; //是否支持预约 0 =不支持 ， 1 =支持

    public String getHospRegDate() {
        return HospRegDate;
    }

    public void setHospRegDate(String hospRegDate) {
        HospRegDate = hospRegDate;
    }

    public String getHospId() {
        return HospId;
    }

    public void setHospId(String hospId) {
        HospId = hospId;
    }

    public String getHospCode() {
        return HospCode;
    }

    public void setHospCode(String hospCode) {
        HospCode = hospCode;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String hospName) {
        HospName = hospName;
    }

    public String getHospRank() {
        return HospRank;
    }

    public void setHospRank(String hospRank) {
        HospRank = hospRank;
    }

    public String getHospDesc() {
        return HospDesc;
    }

    public void setHospDesc(String hospDesc) {
        HospDesc = hospDesc;
    }

    public String getHospDetails() {
        return HospDetails;
    }

    public void setHospDetails(String hospDetails) {
        HospDetails = hospDetails;
    }

    public String getHospAddress() {
        return HospAddress;
    }

    public void setHospAddress(String hospAddress) {
        HospAddress = hospAddress;
    }

    public String getHospImgPath() {
        return HospImgPath;
    }

    public void setHospImgPath(String hospImgPath) {
        HospImgPath = hospImgPath;
    }

    public String getHospBookFlag() {
        return HospBookFlag;
    }

    public void setHospBookFlag(String hospBookFlag) {
        HospBookFlag = hospBookFlag;
    }
}
