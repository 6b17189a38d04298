/*
 * Opens HospActivity to add a hospital card for the patient on the detail screen, passing the
 * patient's id, name and a Record flag.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class AddCardClickListener implements View.OnClickListener {
    final  PatientDetailActivity activity;

    AddCardClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, HospActivity.class);
        intent.putExtra("PatId", activity.patVisit.getPatId());
        intent.putExtra("PatName", activity.patVisit.getPatName());
        // Record is "N" when itemIndex (the card record count from the last load) is above zero,
        // else "Y"; for example, 2 cards gives "N".
        intent.putExtra("Record", activity.itemIndex > 0? "N" : "Y");
        activity.startActivity(intent);
    }
}
