/*
 * Moves the medication calendar back one month, but only while the new month is not before the
 * year and month of startDate. Otherwise it shows a toast and reverses the step.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.Calendar;

class MedCalendarPrevMonthListener implements View.OnClickListener{

    MedCalendarActivity activity;

    MedCalendarPrevMonthListener(MedCalendarActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.calendar.add(Calendar.MONTH, -1);
        int year = activity.calendar.get(Calendar.YEAR);
        int month = activity.calendar.get(Calendar.MONTH);
        // The step is allowed if the year is after the start year, or if it is the start year and
        // month+1 is at least the start month. With a start month of 5, a step into month 4 of
        // that year is refused.
        if (year>=Integer.parseInt(activity.startDate.split("-")[0])&&(year!=Integer.parseInt(activity.startDate.split("-")[0])||month+1>=Integer.parseInt(activity.startDate.split("-")[1]))){
            activity.textDate.setText(new StringBuffer().append(year).append("年")
                    .append(month+1< 10 ? ("0"+(month+1)) : month+1).append("月"));
            activity.computeMonthRange(year,month);
            activity.loadCalendarData();
        }else {
            CommonUtils.showToast(activity,"须大于"+activity.startDate);
            // Reverses the decrement so the calendar stays on the earliest allowed month.
            activity.calendar.add(Calendar.MONTH, 1);
        }
    }
}
