/*
 * Click handler that checks the typed phone number and, only when it passes, asks the activity to
 * request a verification code.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class GetCodeClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    GetCodeClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String s = activity.textPhone.getText().toString();
        // An empty number and a malformed number each get their own toast, and focus returns to
        // the phone field so the user can correct it.
        if (StringUtils.isEmpty(s)) {
            Toast.makeText(activity, "\u624B\u673A\u53F7\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01", Toast.LENGTH_SHORT).show();
            activity.textPhone.requestFocus();
        } else if (!StringUtils.isValidPhone(s)) {
            Toast.makeText(activity, "\u624B\u673A\u53F7\u7801\u957F\u5EA6\u6216\u683C\u5F0F\u9519\u8BEF\uFF01", Toast.LENGTH_SHORT).show();
            activity.textPhone.requestFocus();
        } else {
            // The code button is made unclickable before the request so repeated taps cannot send
            // several requests at once.
            activity.btnCode.setClickable(false);
            activity.requestCheckCode(s);
        }
    }

}
