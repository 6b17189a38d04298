/*
 * Finishes PatientCardBindActivity when the attached view is tapped; nothing entered is saved
 * here.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class CardBindFinishListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    CardBindFinishListener(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
