package com.elsaria.yitengyunfu.view.activity;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Writes the picked time into editStartTime2 and copies it to textEndTime2, so the end time starts
 * out equal to the start time.
 */
class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final StartTimePickClickListener parent;
    final Calendar calendar;

    StartTimeSetListener(final StartTimePickClickListener parent, final Calendar calendar) {
        this.parent = parent;
        this.calendar = calendar;
    }
    
    @Override
    public void onTimeSet(final TimePicker timePicker, final int n, final int n2) {
        // The Calendar is reset to the current moment with the picked hour and minute and zero
        // seconds and milliseconds, so only the picked time affects the formatted text.
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        this.calendar.set(11, n);
        this.calendar.set(12, n2);
        this.calendar.set(13, 0);
        this.calendar.set(14, 0);
        String value = String.valueOf(n2);
        if (n2 <= 9) {
            value = "0" + n2;
        }
        // This unpadded-hour text, such as "8:05", is replaced at once by the kk:mm form "08:05",
        // which is what textEndTime2 then copies.
        this.parent.activity.editStartTime2.setText(n + ":" + value);
        this.parent.activity.editStartTime2.setText(DateFormat.format("kk:mm", this.calendar));
        this.parent.activity.textEndTime2.setText(this.parent.activity.editStartTime2.getText());
    }
}
