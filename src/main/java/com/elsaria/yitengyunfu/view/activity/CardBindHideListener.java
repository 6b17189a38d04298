package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Skips the bind guide at once and makes the name field focusable again.
 */
class CardBindHideListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    CardBindHideListener(PatientCardBindActivity paramPatientCardBindActivity)
    {
        this.activity = paramPatientCardBindActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.guideImage.setVisibility(View.GONE);
        this.activity.guideLayout.setVisibility(View.GONE);
        this.activity.editPatientBindName.setFocusable(true);
    }
}
