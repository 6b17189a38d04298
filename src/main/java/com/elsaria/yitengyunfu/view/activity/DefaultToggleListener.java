/*
 * Toggles isPatVisit between "N" and "Y" on each tap and updates btnDefoult's icon to match. Any
 * value other than "N", null included, counts as on and switches to "N".
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class DefaultToggleListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    DefaultToggleListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if ("N".equals(this.activity.isPatVisit))
        {
            this.activity.btnDefoult.setImageResource(R.mipmap.ic_default_on);
            this.activity.isPatVisit = "Y";
        }
        else
        {
            this.activity.btnDefoult.setImageResource(R.mipmap.ic_default_off);
            this.activity.isPatVisit = "N";
        }
    }
}
