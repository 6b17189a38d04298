/*
 * Starts LoginActivity from the forgot-password screen when clicked; the current screen is not
 * finished, so it stays on the back stack.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class LoginNavigateListener implements View.OnClickListener {
    final ForgetPasswordWinActivity activity;
    LoginNavigateListener(ForgetPasswordWinActivity forgetPasswordWinActivity) {
        activity = forgetPasswordWinActivity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
