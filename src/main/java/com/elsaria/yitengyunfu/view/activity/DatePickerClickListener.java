/*
 * Opens a day-level date picker that is bounded by the activity's startDate and endDate. The
 * chosen date comes back through DatePickerCallback, which updates the screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.view.ui.dateview.DateSelector;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener{

    MedCalendarActivity activity;
    Calendar calendar;

    DatePickerClickListener(MedCalendarActivity activity, Calendar calendar) {
        this.activity=activity;
        this.calendar=calendar;
    }

    @Override
    public void onClick(View v) {
        // The Calendar passed in is read at click time, so the picker opens on whatever date that
        // Calendar holds at that moment.
        DateSelector dateSelector = new DateSelector(activity, new DatePickerCallback(this),
                calendar.get(calendar.YEAR), calendar.get(calendar.MONTH),
                calendar.get(calendar.DAY_OF_MONTH),
                activity.startDate, activity.endDate);
        dateSelector.setSeenType(DateSelector.SEENTYPE.DAY);
        dateSelector.show();
    }
}
