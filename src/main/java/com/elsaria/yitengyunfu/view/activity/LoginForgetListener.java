/*
 * Opens ForgetPasswordActivity when clicked, leaving the login screen on the back stack.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class LoginForgetListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginForgetListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, ForgetPasswordActivity.class));
    }
}
