package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Closes the card bind screen when the bound view is clicked.
 */
class CardBindFinishListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    CardBindFinishListener(PatientCardBindActivity paramPatientCardBindActivity)
    {
        this.activity = paramPatientCardBindActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.finish();
    }
}
