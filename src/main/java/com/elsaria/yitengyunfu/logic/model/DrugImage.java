/*
 * Describes one image attached to a drug, with its ids, name, sort code and creator fields, all
 * stored as strings. It implements Parcelable so it can be passed inside an Intent or Bundle, and
 * DrugInfo rebuilds its DrugUrl list through CREATOR. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order.
 */
package com.elsaria.yitengyunfu.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsaria.yitengyunfu.app.ThisApp;

/**
 * 功能：封装药品图片
 * <p>
 */
public class DrugImage implements Parcelable {

    private String ID;
    private String DrugID;
    private String DrugImageName;
    private String SortCode;
    private String CreateUserId;
    private String CreateUserName;
    private String CreateDate;

    /**
     * Serializes the object to JSON with the shared ThisApp.gson instance, so the text shows
     * whatever fields that instance is set up to include.
     */
    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDrugID() {
        return DrugID;
    }

    public void setDrugID(String DrugID) {
        this.DrugID = DrugID;
    }

    public String getDrugImageName() {
        return DrugImageName;
    }

    public void setDrugImageName(String DrugImageName) {
        this.DrugImageName = DrugImageName;
    }

    public String getSortCode() {
        return SortCode;
    }

    public void setSortCode(String SortCode) {
        this.SortCode = SortCode;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in declaration order; a null string is written as null and comes
     * back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.DrugID);
        dest.writeString(this.DrugImageName);
        dest.writeString(this.SortCode);
        dest.writeString(this.CreateUserId);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.CreateDate);
    }

    public DrugImage() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; adding a field means
     * inserting it at the same position in both methods.
     */
    protected DrugImage(Parcel in) {
        this.ID = in.readString();
        this.DrugID = in.readString();
        this.DrugImageName = in.readString();
        this.SortCode = in.readString();
        this.CreateUserId = in.readString();
        this.CreateUserName = in.readString();
        this.CreateDate = in.readString();
    }

    /**
     * Android rebuilds instances through createFromParcel, which calls the Parcel constructor;
     * DrugInfo relies on this when it reads its DrugUrl list.
     */
    public static final Parcelable.Creator<DrugImage> CREATOR = new Parcelable.Creator<DrugImage>() {
        @Override
        public DrugImage createFromParcel(Parcel source) {
            return new DrugImage(source);
        }

        @Override
        public DrugImage[] newArray(int size) {
            return new DrugImage[size];
        }
    };
}
