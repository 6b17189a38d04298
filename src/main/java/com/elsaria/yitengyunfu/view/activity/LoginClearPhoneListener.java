/*
 * Empties the phone number field on the login screen when clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class LoginClearPhoneListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearPhoneListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.textPhone.setText("");
    }
}
