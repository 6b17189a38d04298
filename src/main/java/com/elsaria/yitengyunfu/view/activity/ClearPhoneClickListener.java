/*
 * Empties the phone field of PatientAddActivity when the attached view is tapped.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    ClearPhoneClickListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.textPhone.setText("");
    }
}
