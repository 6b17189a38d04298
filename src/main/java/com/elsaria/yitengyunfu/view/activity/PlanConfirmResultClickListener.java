package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Closes the plan-confirmation screen without submitting anything. It returns result code 1 with
 * INDEX 1 and the PATID extra the activity was opened with, the same result a successful
 * confirmation sends.
 */
class PlanConfirmResultClickListener implements View.OnClickListener {
    final PlanConfirmActivity activity;

    PlanConfirmResultClickListener(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent();
        intent.putExtra("INDEX", 1);
        intent.putExtra("PATID", this.activity.getIntent().getStringExtra("PATID"));
        this.activity.setResult(1, intent);
        this.activity.finish();
    }
}
