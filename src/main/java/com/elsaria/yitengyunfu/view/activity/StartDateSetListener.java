/*
 * Date-picker callback that writes the chosen day into the filter's start-time field as
 * zero-padded year-month-day text.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.dateview.DateSelectListener;

class StartDateSetListener implements DateSelectListener {
    final FiltrateActivity activity;

    StartDateSetListener(FiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int i, int j, int k) {
        // The month arrives zero-based, so one is added; month and day below ten get a leading
        // zero, for example j=8, k=3 gives 09 and 03.
        activity.textStartTime.setText((new StringBuilder()).append(i).append("-").append(j + 1 >= 10 ? Integer.valueOf(j + 1) : (new StringBuilder()).append("0").append(j + 1).toString()).append("-").append(k >= 10 ? Integer.valueOf(k) : (new StringBuilder()).append("0").append(k).toString()));
    }

}
