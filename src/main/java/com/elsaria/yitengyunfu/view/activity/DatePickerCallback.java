/*
 * Receives the date chosen in the picker and moves the medication calendar to that month. It sets
 * the heading, the activity's Calendar and the month range, and only then reloads the grid.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.dateview.DateSelectListener;

class DatePickerCallback implements DateSelectListener {

    DatePickerClickListener owner;

    DatePickerCallback(DatePickerClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as in Calendar, so a picked month of 2 appears in the heading
        // as 03.
        int m = monthOfYear + 1;
         owner.activity.textDate.setText(new StringBuffer().append(year).append("年")
                .append(m < 10 ? ("0" + m) : m).append("月"));
        owner.activity.calendar.set(year, monthOfYear, dayOfMonth);
        owner.activity.computeMonthRange(year, monthOfYear);
        owner.activity.loadCalendarData();
    }
}
