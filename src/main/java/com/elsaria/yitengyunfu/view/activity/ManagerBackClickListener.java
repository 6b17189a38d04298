/*
 * Closes the patient manager screen when its back control is clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ManagerBackClickListener implements View.OnClickListener {
    final  PatientManagerActivity activity;

    ManagerBackClickListener(PatientManagerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
