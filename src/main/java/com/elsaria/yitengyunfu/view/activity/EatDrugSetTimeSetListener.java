/*
 * Writes a picked time into one EditText of EatDrugSetActivity. It uses a shared Calendar set to
 * the current day with the chosen hour and minute and zeroed seconds.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.Calendar;

class EatDrugSetTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final EatDrugSetActivity activity;

    final Calendar calendar;

    final EditText timeText;

    EatDrugSetTimeSetListener(EatDrugSetActivity activity, Calendar calendar, EditText timeText) {
        this.activity = activity;
        this.calendar = calendar;
        this.timeText = timeText;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String minuteString = String.valueOf(minute);
        if (minute <= 9) {
            minuteString = "0" + minuteString;
        }
        timeText.setText(hourOfDay + ":" + minuteString);

        // This later setText replaces the padded text set above, so the field ends in kk:mm form;
        // for hour 7 and minute 5 the text goes from 7:05 to 07:05.
        timeText.setText(DateFormat.format("kk:mm", calendar));

    }
}
