/*
 * Checks the change-phone form when the submit button is clicked, then calls
 * ChangePhoneActivity.changePhone. Checks run in a fixed order: password empty, password shorter
 * than 6, password format, new phone empty, phone format, verification code empty. The first check
 * that fails shows a toast, moves focus to the offending field and stops, so the user only ever
 * sees one message per click.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class SubmitClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    SubmitClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current number comes from the shared ThisApp.userInfo, not from the form.
        String currentPhone = ThisApp.userInfo.getPhone();
        String newPhone = activity.textNewphone.getText().toString();
        String password = activity.textNewpassword.getText().toString();
        String verificationCode = activity.textVerificationCode.getText().toString();
        if (StringUtils.isEmpty(password)) {
            Toast.makeText(activity, "密码不能为空！", Toast.LENGTH_SHORT).show();
            activity.textNewpassword.requestFocus();
            return;
        }
        // The length check comes before isValidPassword so a short password gets its own message.
        // For example, "ab12" (4 characters) stops here.
        if (password.length() < 6) {
            Toast.makeText(activity, "密码长度不能少于6个字符！", Toast.LENGTH_SHORT).show();
            activity.textNewpassword.requestFocus();
            return;
        }
        if (!StringUtils.isValidPassword(password)) {
            Toast.makeText(activity, "密码格式字母，数字，特殊字符至少包含两种。密码长度不能低于6位！", Toast.LENGTH_LONG).show();
            activity.textNewpassword.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(newPhone)) {
            Toast.makeText(activity, "新手机号码不能为空！", Toast.LENGTH_SHORT).show();
            activity.textNewphone.requestFocus();
            return;
        }
        if (!StringUtils.isValidPhone(newPhone)) {
            Toast.makeText(activity, "新手机号码长度或格式错误！", Toast.LENGTH_SHORT).show();
            activity.textNewphone.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(verificationCode)) {
            Toast.makeText(activity, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            activity.textVerificationCode.requestFocus();
            return;
        }
        // This line is reached only when all six checks pass, and the arguments are passed as raw
        // field text without trimming.
        activity.changePhone(currentPhone, newPhone, password, verificationCode);
    }
}
