/*
 * Closes the drug list screen when the clicked view fires, by calling finish on the activity given
 * at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DrugBackClickListener implements View.OnClickListener {
    final DrugActivity activity;

    DrugBackClickListener(DrugActivity drugActivity) {
        this.activity=drugActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
