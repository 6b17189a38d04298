/*
 * Shows the new-password field of ChangePhoneActivity the first time it gains focus. Registered as
 * a focus listener, it only sets the field visible and never hides it again.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ChangePhoneNewPasswordFocusListener implements View.OnFocusChangeListener {
    final ChangePhoneActivity activity;

    ChangePhoneNewPasswordFocusListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reveals textNewpassword on focus. Losing focus leaves it visible.
        if(hasFocus) {
            this.activity.textNewpassword.setVisibility(View.VISIBLE);
        }

    }
}
