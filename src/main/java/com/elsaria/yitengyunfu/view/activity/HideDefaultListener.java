package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Skips the guide at once by hiding both the image and its overlay layout.
 */
class HideDefaultListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    HideDefaultListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.guideImage.setVisibility(View.GONE);
        this.activity.guideLayout.setVisibility(View.GONE);
    }
}
