/*
 * Focus listener that shows btnClearPwd while the watched view has focus and hides it as INVISIBLE
 * when focus leaves.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PasswordFocusListener implements View.OnFocusChangeListener {
    final ForgetPasswordActivity activity;

    PasswordFocusListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        if (flag) {
            activity.btnClearPwd.setVisibility(View.VISIBLE);
        } else {
            activity.btnClearPwd.setVisibility(View.INVISIBLE);
        }
    }

}
