/*
 * Handles a date picked in a DatePickerDialog. It writes the date into the shared Calendar and
 * stores the formatted text on the fragment, then relabels the day and reloads that day's
 * reminders.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * OnDateSet
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final MedicationRecordFragment mParent;
    final Calendar mCcalendar;

    DateSetListener(MedicationRecordFragment parent, Calendar calendar) {
        mParent = parent;
        mCcalendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int i, int j, int k) {
        // Per the listener contract, i, j and k are the year, the zero-based month and the day of
        // month, so the 5th of the third month arrives as j = 2, k = 5.
        mCcalendar.set(i, j, k);

        // selectedDate is assigned first because setDayLabel receives it and the reload runs only
        // after it.
        mParent.selectedDate = DateFormat.format("yyy-MM-dd", mCcalendar).toString();
        mParent.setDayLabel(mParent.selectedDate);
        mParent.loadDayReminders();
    }
}
