/*
 * Moves the medication calendar forward one month, but only while the new month is not past the
 * year and month of endDate. Otherwise it shows a toast and reverses the step.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.Calendar;

class MedCalendarNextMonthListener implements View.OnClickListener{

    MedCalendarActivity activity;

    MedCalendarNextMonthListener(MedCalendarActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.calendar.add(Calendar.MONTH, 1);
        int year = activity.calendar.get(Calendar.YEAR);
        int month = activity.calendar.get(Calendar.MONTH);
        // The step is allowed if the year is before the end year, or if it is the end year and
        // month+1 is at most the end month. With an end month of 3, a step into month 4 of that
        // year is refused.
        if (year<=Integer.parseInt(activity.endDate.split("-")[0])&&(year!=Integer.parseInt(activity.endDate.split("-")[0])||month+1<=Integer.parseInt(activity.endDate.split("-")[1]))){
            activity.textDate.setText(new StringBuffer().append(year).append("年")
                    .append(month+1< 10 ? ("0"+(month+1)) : month+1).append("月"));
            activity.computeMonthRange(year,month);
            activity.loadCalendarData();
        }else {
            CommonUtils.showToast(activity,"须小于"+activity.endDate);
            // Reverses the increment so the calendar stays on the last allowed month.
            activity.calendar.add(Calendar.MONTH, -1);
        }
    }
}
