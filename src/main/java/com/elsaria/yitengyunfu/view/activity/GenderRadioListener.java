/*
 * Maps the checked radio button to the activity's cardType string. radioBtn0 sets "0" and
 * radioBtn1 sets "1"; any other id leaves cardType unchanged.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.widget.RadioGroup;

class GenderRadioListener implements RadioGroup.OnCheckedChangeListener
{
    final PatientCardBindActivity activity;

    GenderRadioListener(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        switch (checkedId)
        {
        default:
            break;
        case R.id.radioBtn0:
            this.activity.cardType = "0";
            break;

        case R.id.radioBtn1:
            this.activity.cardType = "1";
        }
    }
}
