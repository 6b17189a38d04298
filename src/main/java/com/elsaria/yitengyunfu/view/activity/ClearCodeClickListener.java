/*
 * Click handler that empties the activity's verification-code field; the clicked view is ignored
 * and only the held activity is used.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearCodeClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ClearCodeClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textCode.setText("");
    }

}
