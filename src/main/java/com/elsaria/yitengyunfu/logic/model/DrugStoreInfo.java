/*
 * Describes one pharmacy in a list. It holds ids and a code, the name and picture, the rating
 * level and score, popularity, address, the IsQAAgree and pricing flags, opening hours, phone and
 * a dosage-form name. Fields have package access, so other classes in this package can read or
 * write them directly without going through the accessors. The accessors store and return values
 * without checks.
 */
package com.elsaria.yitengyunfu.logic.model;

public class DrugStoreInfo {

    String DrugStoreId; //药店id Y
    String DrugStoreName;//药店名称  Y
    String DrugStoreCode;//? Y
    String StoreImgPath; //图片地址
    String CommentLevel; //评分等级
    /**
     * The only numeric field. It defaults to 0.0 until it is set, so an unrated store and a store
     * scored zero look the same.
     */
    float CommentScore; //评分分值  Y
    String Status; //人气 Y
    String DrugStoreAddress;//药店地址 Y
    String IsQAAgree;//? Y
    /**
     * The value "0" marks a commercial store and any other value a non-commercial one. Compare
     * against "0" rather than testing for one specific other value.
     */
    String StoreDrugChgPrice;//是否是经营性 0:经营性,其他 ：非经营性 Y
    String BusHour;//营业时间 上门卖药营业时间 非上门卖药营业时间
    String DrugStorePhone;//联系电话
    /**
     * StoreId is separate from DrugStoreId and DrugStoreCode, and each of the three is set on its
     * own.
     */
    String StoreId;//云药房StoreId

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        this.StoreId = storeId;
    }

    public String getDrugUnit() {
        return DrugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        DrugUnit = drugUnit;
    }

    /**
     * Declared below its accessors. Java allows fields anywhere in the class body, so moving this
     * declaration changes nothing.
     */
    String DrugUnit;//剂型名称 Y

    public String getDrugStoreId() {
        return this.DrugStoreId;
    }

    public void setDrugStoreId(String DrugStoreId) {
        this.DrugStoreId = DrugStoreId;
    }

    public String getDrugStoreName() {
        return this.DrugStoreName;
    }

    public void setDrugStoreName(String DrugStoreName) {
        this.DrugStoreName = DrugStoreName;
    }

    public String getDrugStoreCode() {
        return this.DrugStoreCode;
    }

    public void setDrugStoreCode(String DrugStoreCode) {
        this.DrugStoreCode = DrugStoreCode;
    }

    public String getStoreImgPath() {
        return this.StoreImgPath;
    }

    public void setStoreImgPath(String StoreImgPath) {
        this.StoreImgPath = StoreImgPath;
    }

    public String getCommentLevel() {
        return this.CommentLevel;
    }

    public void setCommentLevel(String CommentLevel) {
        this.CommentLevel = CommentLevel;
    }

    public float getCommentScore() {
        return this.CommentScore;
    }

    public void setCommentScore(float CommentScore) {
        this.CommentScore = CommentScore;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getDrugStoreAddress() {
        return this.DrugStoreAddress;
    }

    public void setDrugStoreAddress(String DrugStoreAddress) {
        this.DrugStoreAddress = DrugStoreAddress;
    }

    public String getIsQAAgree() {
        return this.IsQAAgree;
    }

    public void setIsQAAgree(String IsQAAgree) {
        this.IsQAAgree = IsQAAgree;
    }

    public String getStoreDrugChgPrice() {
        return this.StoreDrugChgPrice;
    }

    public void setStoreDrugChgPrice(String StoreDrugChgPrice) {
        this.StoreDrugChgPrice = StoreDrugChgPrice;
    }

    public String getBusHour() {
        return this.BusHour;
    }

    public void setBusHour(String BusHour) {
        this.BusHour = BusHour;
    }

    public String getDrugStorePhone() {
        return this.DrugStorePhone;
    }

    public void setDrugStorePhone(String DrugStorePhone) {
        this.DrugStorePhone = DrugStorePhone;
    }
}
