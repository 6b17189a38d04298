/*
 * Closes the drug instructions screen when the clicked view fires, by calling finish on the
 * activity given at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DrugInstructionsBackClickListener implements View.OnClickListener {
    final DrugInstructionsActivity activity;

    DrugInstructionsBackClickListener(DrugInstructionsActivity drugInstructionsActivity) {
        this.activity=drugInstructionsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
