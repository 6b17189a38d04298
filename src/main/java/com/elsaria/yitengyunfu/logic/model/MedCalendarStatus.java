/*
 * Holds a description and a calendar value, both as plain strings, and its toString serializes the
 * object to JSON through the shared ThisApp.gson instance, so the output follows that instance's
 * settings.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

public class MedCalendarStatus {
    private String Description;
    private String MedCalendar;

    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getMedCalendar() {
        return MedCalendar;
    }

    public void setMedCalendar(String MedCalendar) {
        this.MedCalendar = MedCalendar;
    }

}
