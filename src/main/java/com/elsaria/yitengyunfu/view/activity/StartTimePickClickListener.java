package com.elsaria.yitengyunfu.view.activity;

import android.app.TimePickerDialog;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.Calendar;

/**
 * Opens a 24-hour time picker preset to the time shown in editStartTime2 and passes the Calendar
 * on to StartTimeSetListener.
 */
class StartTimePickClickListener implements View.OnClickListener {
    final PlanConfirmActivity activity;

    StartTimePickClickListener(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        final Calendar instance = Calendar.getInstance();
        // the field holds the time as "HH:mm"
        final String editTextString = CommonUtils.getEditTextString(this.activity.editStartTime2);
        // Characters 0-1 give the hour and 3-4 give the minute, so "08:30" presets 8 and 30; a
        // shorter or non-numeric value throws. Only fields 11 and 12 (hour of day and minute) are
        // read back.
        instance.set(0, 0, 0, Integer.parseInt(editTextString.substring(0, 2)), Integer.parseInt(editTextString.substring(3, 5)));
        new TimePickerDialog(this.activity, new StartTimeSetListener(this, instance), instance.get(11), instance.get(12), true).show();
    }
}
