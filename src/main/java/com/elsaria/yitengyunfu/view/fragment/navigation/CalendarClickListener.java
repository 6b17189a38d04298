/*
 * Opens the medication calendar for the fragment's patient, starting at the currently selected
 * day.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.MedCalendarActivity;

/**
 * 按钮日历图标事件点击Listener
 */
class CalendarClickListener implements View.OnClickListener {
    final MedicationRecordFragment fragment;

    CalendarClickListener(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, MedCalendarActivity.class);
        intent.putExtra("PATID", fragment.patId);
        intent.putExtra("DATE", fragment.selectedDate);
        // Request code 1 routes the calendar's result back to this fragment's onActivityResult.
        fragment.startActivityForResult(intent, 1);
    }
}
