package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Empties the phone field of the patient form when the bound view is clicked.
 */
class ClearPhoneClickListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    ClearPhoneClickListener(PatientAddActivity paramPatientAddActivity)
    {
        this.activity = paramPatientAddActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.textPhone.setText("");
    }
}
