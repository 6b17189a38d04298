/*
 * Switches the confirm-password field between hidden and shown text on each click. After each
 * change it moves the cursor to the end, so the caret stays after the typed text.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.InputType;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class PasswordToggleListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;
    PasswordToggleListener(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
    }

    @Override
    public void onClick(View v) {
        // The field counts as hidden only when its input type equals exactly this combined value;
        // any other type takes the else branch.
        if (activity.textConfirmPassword.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            activity.textConfirmPassword.setInputType(0x00000090);
            CommonUtils.moveCursorToEnd(activity.textConfirmPassword);
        } else {
            activity.textConfirmPassword.setInputType(0x00000081);
            CommonUtils.moveCursorToEnd(activity.textConfirmPassword);
        }
    }
}
