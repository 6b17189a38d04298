/*
 * Carries the same fields as Reminder plus a person id, a person name and a date, so one instance
 * can describe a reminder tied to a specific person and date. It does not extend Reminder, so the
 * two types share no code and no type relation.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class ReminderAlarm {
    private String UserId;
    private String ReminderTime;
    private String Description;
    private String ReminderFlage;
    private String PatId;
    private String PatName;
    /**
     * The date is held as its own string, separate from ReminderTime, and nothing here combines or
     * validates the two.
     */
    private String ReminderDate;
    private List<RemindDetail> List;

    /**
     * Builds the text by hand in declaration order. The list prints through each RemindDetail's
     * toString, and null fields appear as the word null.
     */
    @Override
    public String toString() {
        return "ReminderAlarm{" +
                "UserId='" + UserId + '\'' +
                ", ReminderTime='" + ReminderTime + '\'' +
                ", Description='" + Description + '\'' +
                ", ReminderFlage='" + ReminderFlage + '\'' +
                ", PatId='" + PatId + '\'' +
                ", PatName='" + PatName + '\'' +
                ", ReminderDate='" + ReminderDate + '\'' +
                ", List=" + List +
                '}';
    }

    public String getReminderDate() {
        return ReminderDate;
    }

    public void setReminderDate(String ReminderDate) {
        this.ReminderDate = ReminderDate;
    }

    public String getPatId() {
        return PatId;
    }

    public void setPatId(String PatId) {
        this.PatId = PatId;
    }


    public String getPatName() {
        return PatName;
    }

    public void setPatName(String PatName) {
        this.PatName = PatName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getReminderTime() {
        return ReminderTime;
    }

    public void setReminderTime(String ReminderTime) {
        this.ReminderTime = ReminderTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getReminderFlage() {
        return ReminderFlage;
    }

    public void setReminderFlage(String ReminderFlage) {
        this.ReminderFlage = ReminderFlage;
    }

    public List<RemindDetail> getList() {
        return List;
    }

    public void setList(List<RemindDetail> List) {
        this.List = List;
    }

}
