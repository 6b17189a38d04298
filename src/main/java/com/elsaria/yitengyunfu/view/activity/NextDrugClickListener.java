package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

/**
 * Moves the plan screen forward one drug. While currentIndex differs from the size of
 * drugPlanList, it saves the dates of the current plan (index currentIndex - 1) and shows the next
 * plan. With 3 plans and currentIndex at 3, it only toasts that there are no more drugs.
 */
class NextDrugClickListener implements View.OnClickListener {
    final PlanConfirmActivity activity;

    NextDrugClickListener(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.activity.drugPlanList.size() - this.activity.currentIndex != 0) {
            this.activity.savePlanDates(this.activity.currentIndex - 1);
            this.activity.showPlan(this.activity.currentIndex + 1);
            return;
        }
        CommonUtils.showToast((Context)this.activity, (CharSequence)"无更多药品");
    }
}
