/*
 * Click handler that empties the confirm-password field of the held ForgetPasswordActivity,
 * setting its text to an empty string whatever view was clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearConfirmPasswordClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ClearConfirmPasswordClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textConfirmPassword.setText("");
    }

}
