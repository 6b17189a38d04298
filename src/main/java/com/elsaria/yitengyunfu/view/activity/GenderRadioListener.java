package com.elsaria.yitengyunfu.view.activity;

import android.widget.RadioGroup;

/**
 * Maps the two radio buttons to cardType "0" or "1". Any other id leaves cardType unchanged.
 */
class GenderRadioListener implements RadioGroup.OnCheckedChangeListener
{
    final PatientCardBindActivity activity;

    GenderRadioListener(PatientCardBindActivity paramPatientCardBindActivity)
    {
        this.activity = paramPatientCardBindActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
    {
        switch (paramInt)
        {
        default:
            break;
        case 2131558882:
            this.activity.cardType = "0";
            break;

        case 2131558883:
            this.activity.cardType = "1";
        }
    }
}
