/*
 * Parcelable order model, so a whole order with its DrugInfo list can travel between screens in an
 * Intent or Bundle. Every field is a String, including count, price and status. writeToParcel and
 * the Parcel constructor handle the fields in one fixed order, with the drug list last through the
 * DrugInfo creator.
 */
package com.elsaria.yitengyunfu.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单：一个药店（或自行购买）下的药品列表，字段名与服务器JSON一致
 */
public class Order implements Parcelable {

    private String OrderNumber; //订单号
    private String OrderStatusCode; //订单状态 1 未取 2 已取 3、4 失效
    private String DrugCode; //药品编码
    private String DrugName; //药品名称
    private String DrugMethod; //用药方式
    private String DrugCount; //数量
    private String DrugPrice; //价格（订单总价）
    private String DrugStoreId;
    private String DrugStoreName;
    private String DrugStoreAddress;
    /**
     * The drug list is written and read last using DrugInfo.CREATOR. A null list is written as a
     * null marker and comes back as null, not as an empty list.
     */
    private java.util.List<DrugInfo> List; //药品明细

    public Order() {
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getOrderStatusCode() {
        return OrderStatusCode;
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String drugCode) {
        DrugCode = drugCode;
    }

    public String getDrugName() {
        return DrugName;
    }

    public String getDrugMethod() {
        return DrugMethod;
    }

    public String getDrugCount() {
        return DrugCount;
    }

    public String getDrugPrice() {
        return DrugPrice;
    }

    public void setDrugPrice(String drugPrice) {
        DrugPrice = drugPrice;
    }

    public String getDrugStoreId() {
        return DrugStoreId;
    }

    public void setDrugStoreId(String drugStoreId) {
        DrugStoreId = drugStoreId;
    }

    public String getDrugStoreName() {
        return DrugStoreName;
    }

    public void setDrugStoreName(String drugStoreName) {
        DrugStoreName = drugStoreName;
    }

    public String getDrugStoreAddress() {
        return DrugStoreAddress;
    }

    public void setDrugStoreAddress(String drugStoreAddress) {
        DrugStoreAddress = drugStoreAddress;
    }

    public java.util.List<DrugInfo> getList() {
        return List;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in Order(Parcel). A field added in only
        // one place, or at a different position, shifts every field read after it.
        dest.writeString(this.OrderNumber);
        dest.writeString(this.OrderStatusCode);
        dest.writeString(this.DrugCode);
        dest.writeString(this.DrugName);
        dest.writeString(this.DrugMethod);
        dest.writeString(this.DrugCount);
        dest.writeString(this.DrugPrice);
        dest.writeString(this.DrugStoreId);
        dest.writeString(this.DrugStoreName);
        dest.writeString(this.DrugStoreAddress);
        dest.writeTypedList(this.List);
    }

    /**
     * Rebuilds an order by reading back the ten strings and then the list, in the order
     * writeToParcel wrote them.
     */
    protected Order(Parcel in) {
        this.OrderNumber = in.readString();
        this.OrderStatusCode = in.readString();
        this.DrugCode = in.readString();
        this.DrugName = in.readString();
        this.DrugMethod = in.readString();
        this.DrugCount = in.readString();
        this.DrugPrice = in.readString();
        this.DrugStoreId = in.readString();
        this.DrugStoreName = in.readString();
        this.DrugStoreAddress = in.readString();
        // Requires DrugInfo to be Parcelable with a public CREATOR.
        this.List = in.createTypedArrayList(DrugInfo.CREATOR);
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
