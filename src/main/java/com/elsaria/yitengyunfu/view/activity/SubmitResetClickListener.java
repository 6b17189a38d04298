/*
 * Click handler that checks the forgotten-password form in a fixed order and, when every check
 * passes, sends the phone number, new password and code to the activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class SubmitResetClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    SubmitResetClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String s = activity.textPhone.getText().toString();
        String s1 = activity.textNewPassword.getText().toString();
        String s2 = activity.textConfirmPassword.getText().toString();
        String s4 = activity.textCode.getText().toString();
        // Only the first failing check reports: it shows its own toast and focuses the field at
        // fault. The order is phone empty, phone format, code empty, new password empty, length,
        // format, confirmation empty, mismatch.
        if (StringUtils.isEmpty(s)) {
            Toast.makeText(activity, "\u624B\u673A\u53F7\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01", Toast.LENGTH_SHORT).show();
            activity.textPhone.requestFocus();
        } else if (!StringUtils.isValidPhone(s)) {
            Toast.makeText(activity, "\u624B\u673A\u53F7\u7801\u957F\u5EA6\u6216\u683C\u5F0F\u9519\u8BEF\uFF01", Toast.LENGTH_SHORT).show();
            activity.textPhone.requestFocus();
        } else if (StringUtils.isEmpty(s4)) {
            Toast.makeText(activity, "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01", Toast.LENGTH_SHORT).show();
            activity.textCode.requestFocus();
        } else if (StringUtils.isEmpty(s1)) {
            Toast.makeText(activity, "\u65B0\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A\uFF01", Toast.LENGTH_SHORT).show();
            activity.textNewPassword.requestFocus();
        } else if (s1.length() < 6) {
            Toast.makeText(activity, "\u5BC6\u7801\u957F\u5EA6\u4E0D\u80FD\u5C11\u4E8E6\u4E2A\u5B57\u7B26\uFF01", Toast.LENGTH_SHORT).show();
            activity.textNewPassword.requestFocus();
        } else if (!StringUtils.isValidPassword(s1)) {
            Toast.makeText(activity, "\u5BC6\u7801\u683C\u5F0F\u5B57\u6BCD\uFF0C\u6570\u5B57\uFF0C\u7279\u6B8A\u5B57\u7B26\u81F3\u5C11\u5305\u542B\u4E24\u79CD\uFF01", Toast.LENGTH_SHORT).show();
            activity.textNewPassword.requestFocus();
        } else if (StringUtils.isEmpty(s2)) {
            Toast.makeText(activity, "\u518D\u6B21\u8F93\u5165\u65B0\u5BC6\u7801\uFF01", Toast.LENGTH_SHORT).show();
            activity.textConfirmPassword.requestFocus();
        } else if (!s1.equals(s2)) {
            Toast.makeText(activity, "\u4E24\u6B21\u8F93\u5165\u5BC6\u7801\u4E0D\u4E00\u81F4\uFF01", Toast.LENGTH_SHORT).show();
            activity.textConfirmPassword.requestFocus();
        } else {
            // updatePassword takes phone, new password, then code, which differs from the order
            // the fields were read in.
            activity.updatePassword(s, s1, s4);
        }
    }

}
