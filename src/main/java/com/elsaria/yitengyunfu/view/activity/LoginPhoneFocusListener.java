package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the phone field has focus, and it keeps its space when
        // hidden.
        if (hasFocus) {
            this.activity.btnClearPhone.setVisibility(View.VISIBLE);
        } else {
            this.activity.btnClearPhone.setVisibility(View.INVISIBLE);
        }
    }
}
