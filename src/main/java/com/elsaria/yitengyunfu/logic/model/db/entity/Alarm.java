/*
 * Reminder entity that is both an ORMLite row of the Alarm table and a Parcelable. One object can
 * be stored and also passed in Intent extras, such as the "ALARM" extra that AlarmReceiver
 * forwards. Date and time are kept as strings. ID is generated by the database on insert, so a new
 * Alarm reads 0 until it is created. The parcel holds ID first as an int, then the seven strings
 * in declaration order.
 */
package com.elsaria.yitengyunfu.logic.model.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 用药提醒闹钟，列名即字段名（AlarmDao按UserId、PatId、ReminderDate、ReminderTime查询）
 */
@DatabaseTable(tableName = "Alarm")
public class Alarm implements Parcelable {

    /**
     * Leave this at 0 when creating; the database assigns the value and ORMLite sets it back on
     * the object.
     */
    @DatabaseField(generatedId = true)
    private int ID;
    @DatabaseField
    private String UserId;
    @DatabaseField
    private String PatId;
    @DatabaseField
    private String PatName;
    @DatabaseField
    private String ReminderDate;
    @DatabaseField
    private String ReminderTime;
    /**
     * No columnName is given, so the column is named ReminderFlage, spelled exactly like the
     * field.
     */
    @DatabaseField
    private String ReminderFlage;
    @DatabaseField
    private String Description;

    public Alarm() {
    }

    public int getID() {
        return ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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

    public String getReminderDate() {
        return ReminderDate;
    }

    public void setReminderDate(String reminderDate) {
        ReminderDate = reminderDate;
    }

    public String getReminderTime() {
        return ReminderTime;
    }

    public void setReminderTime(String reminderTime) {
        ReminderTime = reminderTime;
    }

    public String getReminderFlage() {
        return ReminderFlage;
    }

    public void setReminderFlage(String reminderFlage) {
        ReminderFlage = reminderFlage;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in Alarm(Parcel). ID is included so a parcelled alarm still
        // identifies its row.
        dest.writeInt(this.ID);
        dest.writeString(this.UserId);
        dest.writeString(this.PatId);
        dest.writeString(this.PatName);
        dest.writeString(this.ReminderDate);
        dest.writeString(this.ReminderTime);
        dest.writeString(this.ReminderFlage);
        dest.writeString(this.Description);
    }

    /**
     * Reads the int ID and then the seven strings in the order writeToParcel wrote them.
     */
    protected Alarm(Parcel in) {
        this.ID = in.readInt();
        this.UserId = in.readString();
        this.PatId = in.readString();
        this.PatName = in.readString();
        this.ReminderDate = in.readString();
        this.ReminderTime = in.readString();
        this.ReminderFlage = in.readString();
        this.Description = in.readString();
    }

    public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel source) {
            return new Alarm(source);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
}
