/*
 * Click handler that empties the ID-card text field on the patient-add screen and leaves the other
 * fields as they are.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearIdCardListener implements View.OnClickListener{

    PatientAddActivity activity;

    ClearIdCardListener(PatientAddActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.textIDCard.setText("");
    }
}
