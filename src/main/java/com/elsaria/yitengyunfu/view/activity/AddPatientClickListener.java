/*
 * Opens PatientAddActivity from the patient manager screen, with a Record flag that reflects
 * whether any patients are loaded.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class AddPatientClickListener implements View.OnClickListener {
    final  PatientManagerActivity activity;

    AddPatientClickListener(PatientManagerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, PatientAddActivity.class);
        // With loadedCount 0 the flag is "Y"; with any loaded patient it is "N".
        intent.putExtra("Record", activity.loadedCount > 0 ? "N" : "Y");
        activity.startActivity(intent);
    }
}
