/*
 * Moves the medication record one day back and reloads that day's reminders.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.util.Date;

/**
 * 上一天事件点击Listener
 */
class PreviousDayListener implements View.OnClickListener {
    final MedicationRecordFragment fragment;

    PreviousDayListener(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Date date = StringUtils.parseDate(fragment.selectedDate);
        // Same as the next-day step with an offset of -1: the day is parsed, shifted back one day
        // and reformatted as yyyy-MM-dd. It is stored before the label update and the reload.
        fragment.selectedDate = StringUtils.formatDate(date, "yyyy-MM-dd", "DAY", -1);
        fragment.setDayLabel(fragment.selectedDate);
        fragment.loadDayReminders();
    }
}
