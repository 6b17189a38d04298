package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Saves the dates of the current plan (index currentIndex - 1) before calling submitPlans, so the
 * last edits are part of what is submitted.
 */
class PreviousDrugClickListener implements View.OnClickListener {
    final PlanConfirmActivity activity;

    PreviousDrugClickListener(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.savePlanDates(this.activity.currentIndex - 1);
        this.activity.submitPlans();
    }
}
