package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. The clear button shows only while the phone
        // field has focus, and it keeps its space when hidden.
        if (hasFocus) {
            this.activity.btnClearPhone.setVisibility(0);
        } else {
            this.activity.btnClearPhone.setVisibility(4);
        }
    }
}
