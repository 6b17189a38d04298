/*
 * Shows the ID-card clear button only while the watched field has focus. INVISIBLE rather than
 * GONE keeps its space, so the layout does not shift.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class IdCardFocusListener implements View.OnFocusChangeListener
{
    final PatientAddActivity activity;

    IdCardFocusListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
            this.activity.btnClearIDCard.setVisibility(View.VISIBLE);
        else
            this.activity.btnClearIDCard.setVisibility(View.INVISIBLE);
    }
}
