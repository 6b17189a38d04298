/*
 * Shows the name clear button only while the watched field has focus. INVISIBLE rather than GONE
 * keeps its space, so the layout does not shift.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class NameFocusListener implements View.OnFocusChangeListener
{
    final PatientAddActivity activity;

    NameFocusListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
            this.activity.btnClearName.setVisibility(View.VISIBLE);
        else
            this.activity.btnClearName.setVisibility(View.INVISIBLE);
    }
}
