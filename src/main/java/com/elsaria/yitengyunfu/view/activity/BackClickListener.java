/*
 * Closes the patient detail screen when the back control is clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final  PatientDetailActivity activity;

    BackClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
