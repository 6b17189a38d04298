/*
 * Finishes PatientAddActivity when the attached view is tapped; nothing typed into the form is
 * saved here.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    FinishClickListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
