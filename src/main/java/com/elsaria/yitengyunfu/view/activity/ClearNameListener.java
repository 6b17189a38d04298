/*
 * Click handler that empties the name text field on the patient-add screen and leaves the other
 * fields as they are.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearNameListener implements View.OnClickListener{

    PatientAddActivity activity;

    ClearNameListener(PatientAddActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.textName.setText("");
    }
}
