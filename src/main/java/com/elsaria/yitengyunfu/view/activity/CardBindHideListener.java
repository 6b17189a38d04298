/*
 * Skips the card-binding guide in one tap by hiding its image and overlay, then makes the name
 * field focusable so input can start there.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class CardBindHideListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    CardBindHideListener(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.guideImage.setVisibility(View.GONE);
        this.activity.guideLayout.setVisibility(View.GONE);
        this.activity.editPatientBindName.setFocusable(true);
    }
}
