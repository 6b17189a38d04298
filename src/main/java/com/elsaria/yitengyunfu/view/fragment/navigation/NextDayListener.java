/*
 * Moves the medication record one day forward and reloads that day's reminders.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.util.Date;

/**
 * 下一天事件点击Listener
 */
class NextDayListener implements View.OnClickListener {
    final MedicationRecordFragment fragment;

    NextDayListener(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Date date = StringUtils.parseDate(fragment.selectedDate);
        // Parses the stored day, adds one day and formats it back as yyyy-MM-dd; the new day is
        // stored before the label update and the reload, so both use it.
        fragment.selectedDate = StringUtils.formatDate(date, "yyyy-MM-dd", "DAY", 1);
        fragment.setDayLabel(fragment.selectedDate);
        fragment.loadDayReminders();
    }
}
