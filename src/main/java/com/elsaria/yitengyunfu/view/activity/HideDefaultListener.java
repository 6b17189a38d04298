package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Skips the guide at once by hiding both the image and its overlay layout (8 is View.GONE).
 */
class HideDefaultListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    HideDefaultListener(PatientAddActivity paramPatientAddActivity)
    {
        this.activity = paramPatientAddActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.activity.guideImage.setVisibility(8);
        this.activity.guideLayout.setVisibility(8);
    }
}
