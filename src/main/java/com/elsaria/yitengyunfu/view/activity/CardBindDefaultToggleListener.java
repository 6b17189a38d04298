/*
 * Toggles isCardBind between "N" and "Y" on each tap and shows the matching on or off icon. Any
 * value other than "N", null included, counts as on, so the first tap on such a value sets "N".
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class CardBindDefaultToggleListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    CardBindDefaultToggleListener(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if ("N".equals(this.activity.isCardBind))
        {
            this.activity.ImgUserCardDefoult.setImageResource(R.mipmap.ic_default_on);
            this.activity.isCardBind = "Y";
        }
        else
        {
            this.activity.ImgUserCardDefoult.setImageResource(R.mipmap.ic_default_off);
            this.activity.isCardBind = "N";
        }
    }
}
