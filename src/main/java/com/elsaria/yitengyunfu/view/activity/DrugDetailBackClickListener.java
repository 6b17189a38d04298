/*
 * Closes the drug detail screen when the clicked view fires, by calling finish on the activity
 * given at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DrugDetailBackClickListener implements View.OnClickListener {
    final DrugDetailActivity activity;

    DrugDetailBackClickListener(DrugDetailActivity drugDetailActivity) {
        this.activity=drugDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
