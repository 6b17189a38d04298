/*
 * Shows the clear button of the confirm-password field in ForgetPasswordActivity only while that
 * field has focus, and hides it again when focus leaves.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ForgetPasswordConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordConfirmPasswordFocusListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // The button is visible (0) only while the field has focus. It stays invisible (4), not
        // removed, otherwise.
        if (flag) {
            activity.btnClearConfirmPwd.setVisibility(View.VISIBLE);
        } else {
            activity.btnClearConfirmPwd.setVisibility(View.INVISIBLE);
        }
    }

}
