package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Toggles isCardBind between "N" and "Y" and swaps the icon. Anything other than "N", null
 * included, becomes "N".
 */
class CardBindDefaultToggleListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    CardBindDefaultToggleListener(PatientCardBindActivity paramPatientCardBindActivity)
    {
        this.activity = paramPatientCardBindActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        if ("N".equals(this.activity.isCardBind))
        {
            this.activity.ImgUserCardDefoult.setImageResource(2130903108);
            this.activity.isCardBind = "Y";
        }
        else
        {
            this.activity.ImgUserCardDefoult.setImageResource(2130903188);
            this.activity.isCardBind = "N";
        }
    }
}
