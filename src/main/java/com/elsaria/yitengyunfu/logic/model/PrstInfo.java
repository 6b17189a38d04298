/*
 * Represents one record carrying hospital, department, doctor and card details, order numbers and
 * status text, a list of DrugInfo items, drug count, price and unit strings, and a local
 * isSelected flag. It can pass between Android components as a Parcelable. For that, writeToParcel
 * and the protected Parcel constructor must handle the same fields in the same order, and CREATOR
 * rebuilds instances on the receiving side. It also implements Serializable and renders itself as
 * JSON through ThisApp.gson in toString.
 */
package com.elsaria.yitengyunfu.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsaria.yitengyunfu.app.ThisApp;

import java.io.Serializable;
import java.util.List;

public class PrstInfo implements Parcelable,Serializable {
    private String UserId;
    private String HospId;
    private String HospName;
    private String DeptName;
    private String UserCard;
    private String PrstrNo;
    private String PrstrDate;
    private String DoctName;
    private String PrstrSum;
    private String ChildOrderNumber;
    private String OrderStatusCode;
    private String OrderCreateDate;
    private String Status;
    /**
     * DrugInfo must itself be Parcelable, because this list is written with writeTypedList and
     * read back with DrugInfo.CREATOR. Java serialization of this object also serializes the list,
     * so the list and its elements must be serializable at that time.
     */
    private List<DrugInfo> List;
    /**
     * This primitive flag defaults to false and travels through the Parcel as a single byte.
     */
    private boolean isSelected;
    private String DrugCount;
    private String DrugPrice;
    private String DrugUnit;

    /**
     * Leaves every field null or false, so the object can be created empty and filled through its
     * setters.
     */
    public PrstInfo() {
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getHospId() {
        return HospId;
    }

    public void setHospId(String HospId) {
        this.HospId = HospId;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String HospName) {
        this.HospName = HospName;
    }

    public String getPrstrNo() {
        return PrstrNo;
    }

    public void setPrstrNo(String PrstrNo) {
        this.PrstrNo = PrstrNo;
    }

    public String getPrstrDate() {
        return PrstrDate;
    }

    public void setPrstrDate(String PrstrDate) {
        this.PrstrDate = PrstrDate;
    }

    public String getDoctName() {
        return DoctName;
    }

    public void setDoctName(String DoctName) {
        this.DoctName = DoctName;
    }

    public String getPrstrSum() {
        return PrstrSum;
    }

    public void setPrstrSum(String PrstrSum) {
        this.PrstrSum = PrstrSum;
    }

    public String getChildOrderNumber() {
        return ChildOrderNumber;
    }

    public void setChildOrderNumber(String ChildOrderNumber) {
        this.ChildOrderNumber = ChildOrderNumber;
    }

    public String getOrderStatusCode() {
        return OrderStatusCode;
    }

    public void setOrderStatusCode(String OrderStatusCode) {
        this.OrderStatusCode = OrderStatusCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public List<DrugInfo> getList() {
        return List;
    }

    public void setList(List<DrugInfo> List) {
        this.List = List;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDrugCount() {
        return DrugCount;
    }

    public void setDrugCount(String drugCount) {
        DrugCount = drugCount;
    }

    public String getDrugPrice() {
        return DrugPrice;
    }

    public void setDrugPrice(String drugPrice) {
        DrugPrice = drugPrice;
    }

    public String getDrugUnit() {
        return DrugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        DrugUnit = drugUnit;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getUserCard() {
        return UserCard;
    }

    public void setUserCard(String userCard) {
        UserCard = userCard;
    }

    public String getOrderCreateDate() {
        return OrderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        OrderCreateDate = orderCreateDate;
    }

    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    /**
     * Returns 0 because none of the values written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eighteen fields. PrstInfo(Parcel) must read them back in exactly this order,
     * because a Parcel stores values by position with no names. Adding or moving one write without
     * the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserId);
        dest.writeString(this.HospId);
        dest.writeString(this.HospName);
        dest.writeString(this.DeptName);
        dest.writeString(this.UserCard);
        dest.writeString(this.PrstrNo);
        dest.writeString(this.PrstrDate);
        dest.writeString(this.DoctName);
        dest.writeString(this.PrstrSum);
        dest.writeString(this.ChildOrderNumber);
        dest.writeString(this.OrderStatusCode);
        dest.writeString(this.OrderCreateDate);
        dest.writeString(this.Status);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.List);
        // The flag is encoded as one byte, 1 for true and 0 for false, to match the readByte() !=
        // 0 test in the constructor.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.DrugCount);
        dest.writeString(this.DrugPrice);
        dest.writeString(this.DrugUnit);
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them; for example, UserId comes
     * first and DrugUnit last on both sides.
     */
    protected PrstInfo(Parcel in) {
        this.UserId = in.readString();
        this.HospId = in.readString();
        this.HospName = in.readString();
        this.DeptName = in.readString();
        this.UserCard = in.readString();
        this.PrstrNo = in.readString();
        this.PrstrDate = in.readString();
        this.DoctName = in.readString();
        this.PrstrSum = in.readString();
        this.ChildOrderNumber = in.readString();
        this.OrderStatusCode = in.readString();
        this.OrderCreateDate = in.readString();
        this.Status = in.readString();
        this.List = in.createTypedArrayList(com.elsaria.yitengyunfu.logic.model.DrugInfo.CREATOR);
        // Any nonzero byte reads as true, so only 0 gives false.
        this.isSelected = in.readByte() != 0;
        this.DrugCount = in.readString();
        this.DrugPrice = in.readString();
        this.DrugUnit = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray returns a
     * typed array whose slots are all null until filled.
     */
    public static final Creator<PrstInfo> CREATOR = new Creator<PrstInfo>() {
        @Override
        public PrstInfo createFromParcel(Parcel source) {
            return new PrstInfo(source);
        }

        @Override
        public PrstInfo[] newArray(int size) {
            return new PrstInfo[size];
        }
    };
}
