/*
 * One day of a medication calendar: ReminderDate names the day as a string and List holds that
 * day's MedCalendarStatus entries. toString serializes it through the shared ThisApp.gson
 * instance.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

import java.util.List;

public class MedCalendar {

    private String ReminderDate;
    private List<MedCalendarStatus> List;


    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }


    public String getReminderDate() {
        return ReminderDate;
    }

    public void setReminderDate(String ReminderDate) {
        this.ReminderDate = ReminderDate;
    }

    public List<MedCalendarStatus> getList() {
        return List;
    }

    public void setList(List<MedCalendarStatus> List) {
        this.List = List;
    }
}
