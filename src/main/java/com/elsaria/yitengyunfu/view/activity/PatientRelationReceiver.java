/*
 * Copies the "relation" string extra from a received broadcast into the patient-add screen's
 * relation field and sets its text colour to black.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

class PatientRelationReceiver extends BroadcastReceiver {

    PatientAddActivity activity;

    PatientRelationReceiver(PatientAddActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.textRelat.setText(intent.getStringExtra("relation"));
        activity.textRelat.setTextColor(Color.BLACK);
    }
}
