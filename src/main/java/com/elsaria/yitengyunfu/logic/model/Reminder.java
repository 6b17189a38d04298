/*
 * Describes one reminder for a user: a time, a description, a flag string and a list of
 * RemindDetail items. toString prints the scalar fields and then the list, which uses
 * RemindDetail's own toString.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class Reminder {
    private String UserId;
    private String ReminderTime;
    private String Description;
    /**
     * Kept as text, so it may be null and callers compare its string value.
     */
    private String ReminderFlage;
    /**
     * Null until set; toString then prints List=null instead of failing.
     */
    private List<RemindDetail> List;

    @Override
    public String toString() {
        return "Reminder{" +
                "UserId='" + UserId + '\'' +
                ", ReminderTime='" + ReminderTime + '\'' +
                ", Description='" + Description + '\'' +
                ", ReminderFlage='" + ReminderFlage + '\'' +
                ", List=" + List +
                '}';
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
