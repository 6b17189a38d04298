/*
 * Closes the drug schedule screen when the clicked view fires, by calling finish on the activity
 * given at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DrugScheduleBackClickListener implements View.OnClickListener {
    final DrugScheduleActivity activity;

    DrugScheduleBackClickListener(DrugScheduleActivity drugScheduleActivity) {
        this.activity=drugScheduleActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
