package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

/**
 * Moves the plan screen back one drug. Above position 1 it saves the current plan's dates (index
 * currentIndex - 1) and shows the previous plan. For example, currentIndex 2 shows plan 1, while
 * at currentIndex 1 it only toasts that there are no more drugs.
 */
class PreviousDrugBoundaryClickListener implements View.OnClickListener {
    final PlanConfirmActivity activity;

    PreviousDrugBoundaryClickListener(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.activity.currentIndex - 1 > 0) {
            this.activity.savePlanDates(this.activity.currentIndex - 1);
            this.activity.showPlan(this.activity.currentIndex - 1);
            return;
        }
        CommonUtils.showToast((Context)this.activity, (CharSequence)"无更多药品");
    }
}
