/*
 * Receives the date picked in a DatePickerDialog, stores it in the shared calendar and writes it
 * as year-month-day into the start field of the plan confirm screen, reaching that screen through
 * the StartDatePickClickListener that created it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;

class PlanConfirmStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final StartDatePickClickListener parent;
    /**
     * Shared with the creator. set changes only year, month and day and keeps the calendar's
     * time-of-day fields.
     */
    final Calendar calendar;

    PlanConfirmStartDateSetListener(final StartDatePickClickListener parent, final Calendar calendar) {
        this.parent = parent;
        this.calendar = calendar;
    }
    
    @Override
    public void onDateSet(final DatePicker datePicker, final int n, final int n2, final int n3) {
        // The picker's month n2 is 0-based, as Calendar.set expects, so it needs no adjustment.
        this.calendar.set(n, n2, n3);
        // "yyy" prints the full year here, like "yyyy".
        this.parent.activity.editStartTime.setText(DateFormat.format("yyy-MM-dd", this.calendar));
    }
}
