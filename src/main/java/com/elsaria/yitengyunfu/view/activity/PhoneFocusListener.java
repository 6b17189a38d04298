package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final ForgetPasswordActivity activity;

    PhoneFocusListener(ForgetPasswordActivity forgetpasswordactivity) {
        activity = forgetpasswordactivity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the button keeps its layout space while
        // hidden.
        if (flag) {
            activity.btnClearCode.setVisibility(0);
        } else {
            activity.btnClearCode.setVisibility(4);
        }
    }

}
