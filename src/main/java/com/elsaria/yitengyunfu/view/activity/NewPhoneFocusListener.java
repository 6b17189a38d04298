/*
 * Shows the new-phone text view once the watched field gains focus; losing focus does nothing, so
 * the text stays visible afterward.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class NewPhoneFocusListener implements View.OnFocusChangeListener {
    final ChangePhoneActivity activity;

    NewPhoneFocusListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            this.activity.textNewphone.setVisibility(View.VISIBLE);
        }

    }
}
