/*
 * Makes the new-password field visible when it gains focus. Losing focus changes nothing, so once
 * the field is shown it stays visible.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class NewPasswordFocusListener implements View.OnFocusChangeListener{
    final ChangePwdActivity activity;

    NewPasswordFocusListener(ChangePwdActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.textNewPassword.setVisibility(View.VISIBLE);
        }
    }
}
