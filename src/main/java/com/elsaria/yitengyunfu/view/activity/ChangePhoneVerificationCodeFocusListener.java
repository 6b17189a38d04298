/*
 * Shows the verification-code field of ChangePhoneActivity once it gains focus. The field is never
 * hidden again by this listener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ChangePhoneVerificationCodeFocusListener implements View.OnFocusChangeListener {
    final ChangePhoneActivity activity;

    ChangePhoneVerificationCodeFocusListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reveals textVerificationCode on focus. Losing focus leaves it visible.
        if(hasFocus) {
            this.activity.textVerificationCode.setVisibility(View.VISIBLE);
        }

    }
}
