/*
 * Click handler that empties the new-password field of the held ForgetPasswordActivity by setting
 * it to an empty string on every click.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearNewPasswordClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ClearNewPasswordClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textNewPassword.setText("");
    }

}
