/*
 * Shows the clear button of PatientAddActivity's phone field only while that field has focus, and
 * hides it when focus moves away.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PatientAddPhoneFocusListener implements View.OnFocusChangeListener{

    PatientAddActivity activity;

    PatientAddPhoneFocusListener(PatientAddActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the phone field has focus. INVISIBLE keeps its space,
        // so the layout does not shift.
        if (hasFocus){
            activity.btnClearPhone.setVisibility(View.VISIBLE);
        } else{
            activity.btnClearPhone.setVisibility(View.INVISIBLE);
        }
    }
}
