/*
 * Click handler that closes the forgotten-password activity by calling finish on it, whatever view
 * was clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ForgetPasswordBackClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordBackClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
