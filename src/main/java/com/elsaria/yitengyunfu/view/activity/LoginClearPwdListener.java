/*
 * Empties the password field on the login screen when clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class LoginClearPwdListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearPwdListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.textPwd.setText("");
    }
}
