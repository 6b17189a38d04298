package com.elsaria.yitengyunfu.view.activity;

import android.app.DatePickerDialog;
import android.view.View;

import com.jiongbull.jlog.JLog;

import java.util.Calendar;

/**
 * Opens a date picker preset to today using Calendar fields 1, 2 and 5 (year, month and day of
 * month), and passes the same Calendar instance to PlanConfirmStartDateSetListener along with the
 * picked date.
 */
class StartDatePickClickListener implements View.OnClickListener {
    final PlanConfirmActivity activity;

    StartDatePickClickListener(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        JLog.d("--------------------");
        final Calendar instance = Calendar.getInstance();
        new DatePickerDialog(this.activity, new PlanConfirmStartDateSetListener(this, instance), instance.get(1), instance.get(2), instance.get(5)).show();
    }
}
