/*
 * Click handler that switches the new-password field between the two input types below, keeping
 * the cursor at the end of the text.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class TogglePasswordVisibilityListener implements android.view.View.OnClickListener
{

    final ForgetPasswordActivity activity;

    TogglePasswordVisibilityListener(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // 129 = hidden password text, 144 = visible password text
        if (activity.textNewPassword.getInputType() == 129)
        {
            // Any input type other than 129, including one the field starts with, leads to the
            // else branch and becomes 129.
            activity.textNewPassword.setInputType(144);
            // The cursor is moved to the end after each switch so typing continues after the
            // existing text.
            CommonUtils.moveCursorToEnd(activity.textNewPassword);
        } else
        {
            activity.textNewPassword.setInputType(129);
            CommonUtils.moveCursorToEnd(activity.textNewPassword);
        }
    }
}
