/*
 * Date-picker callback that writes the chosen day into the filter's end-time field as
 * year-month-day text.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.dateview.DateSelectListener;

class EndDateSetListener implements DateSelectListener {
    final FiltrateActivity activity;

    EndDateSetListener(FiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int i, int j, int k) {
        // j is zero-based and k is not, and both are padded to two digits, for example j=0, k=5
        // gives month 01 and day 05, so the text sorts correctly when compared as a string.
        activity.textEndTime.setText((new StringBuilder()).append(i).append("-").append(j + 1 >= 10 ? Integer.valueOf(j + 1) : (new StringBuilder()).append("0").append(j + 1).toString()).append("-").append(k >= 10 ? Integer.valueOf(k) : (new StringBuilder()).append("0").append(k).toString()));
    }

}
