/*
 * Holds one drug line of a prescription: dose and usage fields, price and counts, prescription
 * number and status, store, image fields, a list of PrstInfo and a list of DrugImage. Most values
 * are strings kept exactly as received, and the only other scalars are the boolean isSelected and
 * the double FlowSpace. The class is Parcelable: writeToParcel and the protected Parcel
 * constructor walk the same fixed sequence of fields, and CREATOR calls that constructor, so the
 * two methods must always change together.
 */
package com.elsaria.yitengyunfu.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：处方单数据
 * <p>
 */

public class DrugInfo implements Parcelable {

    /**
     * Defaults to 0.0; it is parceled after DrugUrl, near the end of the sequence, not in
     * declaration order.
     */
    private double FlowSpace;
    private String IsQAAgree; //标识未同意 Y : 同意
    private String IsCollect; // 标识没有收藏
    private String DrugCode; //药品编码
    private String DrugName; //药品名称
    private String DoseCount; //每次剂量
    private String DoseUnit; //剂量单位
    private String DrugMethod; //用药方式
    private String DrugExecFreq; //执行频率
    private String DrugExecWhile; //执行间隔
    private String DrugDay; //用药天数
    private String DrugPrice; // 药品价格
    private String DrugCount; // 每次数量
    private String DrugUnit; // 数量单位
    private String DrugSum; //药品的数量
    private String PrstrNo; // 处方单号
    /**
     * The status codes arrive as strings, so any check against the codes listed here must compare
     * strings, not integers.
     */
    private String PrstrStatus; // 处方单状态 0 等待支付  1 已支付 2 待配药 3 已配 4未配 5 不能配药 6 取消
    private String PrstrTakeStatus; // 处方单配药状态 取药状态 Y:取药 N：未取药
    /**
     * Its accessors use the boolean naming pattern isSelected and setSelected, unlike the other
     * fields.
     */
    private boolean isSelected; //是否选择相同药品
    private String OrderNumber; //订单号
    private String DrugStoreId;
    private String DrugStoreName;
    private String DrugImageUrl; //药品图片
    private String DrugSpeci;
    private String DrugCommonName;
    private String DrugSpecil;
    private String DrugEffect;
    private String DrugSucessNo;
    /**
     * Reached through getPrstInfos and setPrstInfos rather than through accessors named after the
     * field.
     */
    private List<PrstInfo> PrstrNolist;
    /**
     * Parceled as a typed list of DrugImage, so each element is written by DrugImage.writeToParcel
     * and rebuilt by DrugImage.CREATOR.
     */
    private List<DrugImage> DrugUrl;

    public double getFlowSpace() {
        return FlowSpace;
    }

    public void setFlowSpace(double flowSpace) {
        FlowSpace = flowSpace;
    }

    public String getIsQAAgree() {
        return IsQAAgree;
    }

    public void setIsQAAgree(String isQAAgree) {
        IsQAAgree = isQAAgree;
    }

    public String getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(String isCollect) {
        IsCollect = isCollect;
    }

    public String getDrugSpeci() {
        return DrugSpeci;
    }

    public void setDrugSpeci(String drugSpeci) {
        DrugSpeci = drugSpeci;
    }

    public String getDrugImageUrl() {
        return DrugImageUrl;
    }

    public void setDrugImageUrl(String drugImageUrl) {
        DrugImageUrl = drugImageUrl;
    }

    public String getDrugCommonName() {
        return DrugCommonName;
    }

    public void setDrugCommonName(String drugCommonName) {
        DrugCommonName = drugCommonName;
    }

    public String getDrugSpecil() {
        return DrugSpecil;
    }

    public void setDrugSpecil(String drugSpecil) {
        DrugSpecil = drugSpecil;
    }

    public String getDrugEffect() {
        return DrugEffect;
    }

    public void setDrugEffect(String drugEffect) {
        DrugEffect = drugEffect;
    }

    public String getDrugSucessNo() {
        return DrugSucessNo;
    }

    public void setDrugSucessNo(String drugSucessNo) {
        DrugSucessNo = drugSucessNo;
    }

    public List<DrugImage> getDrugUrl() {
        return DrugUrl;
    }

    public void setDrugUrl(List<DrugImage> drugUrl) {
        DrugUrl = drugUrl;
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String DrugCode) {
        this.DrugCode = DrugCode;
    }

    public String getDrugName() {
        return DrugName;
    }

    public void setDrugName(String DrugName) {
        this.DrugName = DrugName;
    }

    public String getDoseCount() {
        return DoseCount;
    }

    public void setDoseCount(String DoseCount) {
        this.DoseCount = DoseCount;
    }

    public String getDoseUnit() {
        return DoseUnit;
    }

    public void setDoseUnit(String DoseUnit) {
        this.DoseUnit = DoseUnit;
    }

    public String getDrugMethod() {
        return DrugMethod;
    }

    public void setDrugMethod(String DrugMethod) {
        this.DrugMethod = DrugMethod;
    }

    public String getDrugExecFreq() {
        return DrugExecFreq;
    }

    public void setDrugExecFreq(String DrugExecFreq) {
        this.DrugExecFreq = DrugExecFreq;
    }

    public String getDrugDay() {
        return DrugDay;
    }

    public void setDrugDay(String DrugDay) {
        this.DrugDay = DrugDay;
    }

    public String getDrugPrice() {
        return DrugPrice;
    }

    public void setDrugPrice(String DrugPrice) {
        this.DrugPrice = DrugPrice;
    }

    public String getDrugCount() {
        return DrugCount;
    }

    public void setDrugCount(String DrugCount) {
        this.DrugCount = DrugCount;
    }

    public String getDrugUnit() {
        return DrugUnit;
    }

    public void setDrugUnit(String DrugUnit) {
        this.DrugUnit = DrugUnit;
    }

    public String getDrugSum() {
        return DrugSum;
    }

    public void setDrugSum(String DrugSum) {
        this.DrugSum = DrugSum;
    }

    public String getPrstrNo() {
        return PrstrNo;
    }

    public void setPrstrNo(String prstrNo) {
        PrstrNo = prstrNo;
    }

    public String getPrstrStatus() {
        return PrstrStatus;
    }

    public void setPrstrStatus(String prstrStatus) {
        PrstrStatus = prstrStatus;
    }

    public String getPrstrTakeStatus() {
        return PrstrTakeStatus;
    }

    public void setPrstrTakeStatus(String prstrTakeStatus) {
        PrstrTakeStatus = prstrTakeStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * setPrstInfos stores the given list itself, so later changes the caller makes to that list
     * are seen here.
     */
    public List<PrstInfo> getPrstInfos() {
        return PrstrNolist;
    }

    public void setPrstInfos(List<PrstInfo> prstInfos) {
        PrstrNolist = prstInfos;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getDrugExecWhile() {
        return DrugExecWhile;
    }

    public void setDrugExecWhile(String drugExecWhile) {
        DrugExecWhile = drugExecWhile;
    }

    public String getDrugStoreName() {
        return DrugStoreName;
    }

    public void setDrugStoreName(String drugStoreName) {
        DrugStoreName = drugStoreName;
    }

    public String getDrugStoreId() {
        return DrugStoreId;
    }

    public void setDrugStoreId(String drugStoreId) {
        DrugStoreId = drugStoreId;
    }

    /**
     * Lists every field except FlowSpace, IsQAAgree and IsCollect; the two lists print through
     * their elements' toString, which for DrugImage is JSON from ThisApp.gson.
     */
    @Override
    public String toString() {
        return "DrugInfo{" +
                "DrugCode='" + DrugCode + '\'' +
                ", DrugName='" + DrugName + '\'' +
                ", DoseCount='" + DoseCount + '\'' +
                ", DoseUnit='" + DoseUnit + '\'' +
                ", DrugMethod='" + DrugMethod + '\'' +
                ", DrugExecFreq='" + DrugExecFreq + '\'' +
                ", DrugExecWhile='" + DrugExecWhile + '\'' +
                ", DrugDay='" + DrugDay + '\'' +
                ", DrugPrice='" + DrugPrice + '\'' +
                ", DrugCount='" + DrugCount + '\'' +
                ", DrugUnit='" + DrugUnit + '\'' +
                ", DrugSum='" + DrugSum + '\'' +
                ", PrstrNo='" + PrstrNo + '\'' +
                ", PrstrStatus='" + PrstrStatus + '\'' +
                ", PrstrTakeStatus='" + PrstrTakeStatus + '\'' +
                ", isSelected=" + isSelected +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", DrugStoreId='" + DrugStoreId + '\'' +
                ", DrugStoreName='" + DrugStoreName + '\'' +
                ", PrstrNolist=" + PrstrNolist +
                ", DrugImageUrl='" + DrugImageUrl + '\'' +
                ", DrugSpeci='" + DrugSpeci + '\'' +
                ", DrugCommonName='" + DrugCommonName + '\'' +
                ", DrugSpecil='" + DrugSpecil + '\'' +
                ", DrugEffect='" + DrugEffect + '\'' +
                ", DrugSucessNo='" + DrugSucessNo + '\'' +
                ", DrugUrl=" + DrugUrl +
                '}';
    }

    /**
     * Leaves every field at its Java default: strings and lists null, isSelected false and
     * FlowSpace 0.0.
     */
    public DrugInfo() {
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format that the Parcel constructor reads back. Strings, lists
     * and primitives share one stream with no field names, so one mismatched position shifts every
     * later read. DrugUrl, FlowSpace, IsQAAgree and IsCollect come last, after DrugSucessNo, not
     * where they are declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DrugCode);
        dest.writeString(this.DrugName);
        dest.writeString(this.DoseCount);
        dest.writeString(this.DoseUnit);
        dest.writeString(this.DrugMethod);
        dest.writeString(this.DrugExecFreq);
        dest.writeString(this.DrugExecWhile);
        dest.writeString(this.DrugDay);
        dest.writeString(this.DrugPrice);
        dest.writeString(this.DrugCount);
        dest.writeString(this.DrugUnit);
        dest.writeString(this.DrugSum);
        dest.writeString(this.PrstrNo);
        dest.writeString(this.PrstrStatus);
        dest.writeString(this.PrstrTakeStatus);
        // The boolean is stored as the byte 1 or 0, because it is written with writeByte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.OrderNumber);
        dest.writeString(this.DrugStoreId);
        dest.writeString(this.DrugStoreName);
        // writeList stores each element through Parcel.writeValue, so every PrstInfo must be a
        // type that method accepts, such as a Parcelable.
        dest.writeList(this.PrstrNolist);
        dest.writeString(this.DrugImageUrl);
        dest.writeString(this.DrugSpeci);
        dest.writeString(this.DrugCommonName);
        dest.writeString(this.DrugSpecil);
        dest.writeString(this.DrugEffect);
        dest.writeString(this.DrugSucessNo);

        // writeTypedList writes the element count and then each DrugImage without class names; a
        // null list is written as a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.DrugUrl);
        dest.writeDouble(this.FlowSpace);
        dest.writeString(this.IsQAAgree);
        dest.writeString(this.IsCollect);
    }

    /**
     * Mirrors writeToParcel step by step; each read must match the type and position of the write
     * it pairs with.
     */
    protected DrugInfo(Parcel in) {
        this.DrugCode = in.readString();
        this.DrugName = in.readString();
        this.DoseCount = in.readString();
        this.DoseUnit = in.readString();
        this.DrugMethod = in.readString();
        this.DrugExecFreq = in.readString();
        this.DrugExecWhile = in.readString();
        this.DrugDay = in.readString();
        this.DrugPrice = in.readString();
        this.DrugCount = in.readString();
        this.DrugUnit = in.readString();
        this.DrugSum = in.readString();
        this.PrstrNo = in.readString();
        this.PrstrStatus = in.readString();
        this.PrstrTakeStatus = in.readString();
        // Any non-zero byte reads back as true, matching the 1 written for a selected item.
        this.isSelected = in.readByte() != 0;
        this.OrderNumber = in.readString();
        this.DrugStoreId = in.readString();
        this.DrugStoreName = in.readString();
        // readList only appends into the list it is given, so a fresh ArrayList is assigned first;
        // after unparceling, this field is therefore a list even if it was null when written.
        // PrstInfo's class loader is passed so that the element classes can be found while
        // reading.
        this.PrstrNolist = new ArrayList<PrstInfo>();
        in.readList(this.PrstrNolist, PrstInfo.class.getClassLoader());
        this.DrugImageUrl = in.readString();
        this.DrugSpeci = in.readString();
        this.DrugCommonName = in.readString();
        this.DrugSpecil = in.readString();
        this.DrugEffect = in.readString();
        this.DrugSucessNo = in.readString();

        // Uses DrugImage.CREATOR for each element, the counterpart of the writeTypedList call
        // above.
        this.DrugUrl = in.createTypedArrayList(DrugImage.CREATOR);
        this.FlowSpace = in.readDouble();
        this.IsQAAgree = in.readString();
        this.IsCollect = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a DrugInfo from a Parcel and newArray when it
     * needs an array of them; the field must be public static and named CREATOR for Android to
     * find it.
     */
    public static final Parcelable.Creator<DrugInfo> CREATOR = new Parcelable.Creator<DrugInfo>() {
        @Override
        public DrugInfo createFromParcel(Parcel source) {
            return new DrugInfo(source);
        }

        @Override
        public DrugInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new DrugInfo[size];
        }
    };
}
