/*
 * Focus listener that toggles btnClearCode with the focus of whichever view it is attached to,
 * visible while focused and hidden otherwise.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final ForgetPasswordActivity activity;

    PhoneFocusListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // INVISIBLE, so the button keeps its layout space while hidden.
        if (flag) {
            activity.btnClearCode.setVisibility(View.VISIBLE);
        } else {
            activity.btnClearCode.setVisibility(View.INVISIBLE);
        }
    }

}
