/*
 * Shows or hides the password clear button as the field gains or loses focus. Using INVISIBLE
 * rather than GONE keeps the layout from shifting when the button hides.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class LoginPwdFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPwdFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the password field has focus.
        if (hasFocus) {
            this.activity.btnClearPwd.setVisibility(View.VISIBLE);
        } else {
            this.activity.btnClearPwd.setVisibility(View.INVISIBLE);
        }
    }
}
