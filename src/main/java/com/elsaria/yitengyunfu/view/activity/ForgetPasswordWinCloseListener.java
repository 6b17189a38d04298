/*
 * Finishes the ForgetPasswordWinActivity it was built with when clicked, returning to the screen
 * beneath it on the back stack.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ForgetPasswordWinCloseListener implements View.OnClickListener {
    final ForgetPasswordWinActivity activity;

    ForgetPasswordWinCloseListener(ForgetPasswordWinActivity forgetPasswordWinActivity) {
        activity = forgetPasswordWinActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
