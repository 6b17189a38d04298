/*
 * Checks the four password-change fields in a fixed order and sends the request only when every
 * check passes. The first failing check shows a toast and moves focus to that field, so each click
 * shows at most one message. The old and new passwords must each be non-empty, at least 6
 * characters long and accepted by StringUtils.isValidPassword. The confirmation must equal the new
 * password exactly, and the verification code must be non-empty. The checked values then go to
 * ChangePwdActivity.changePassword.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class ChangePwdSubmitListener implements  View.OnClickListener{
    final ChangePwdActivity activity;

    ChangePwdSubmitListener(ChangePwdActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        final String userName = ThisApp.userInfo.getUserName();
        final String oldPwd = this.activity.textOldPassword.getText().toString();
        final String newPwd = this.activity.textNewPassword.getText().toString();
        final String newPwdture = this.activity.textNewPwdture.getText().toString();
        final String verificationCode = this.activity.textVerificationCode.getText().toString();
        if (StringUtils.isEmpty(oldPwd)) {
            Toast.makeText(this.activity, "旧密码不能为空！", Toast.LENGTH_SHORT).show();
            this.activity.textOldPassword.requestFocus();
        } else if (oldPwd.length() < 6) {
            Toast.makeText(this.activity, "旧密码长度不能少于6个字符！", Toast.LENGTH_SHORT).show();
            this.activity.textOldPassword.requestFocus();
        } else if (!StringUtils.isValidPassword(oldPwd)) {
            Toast.makeText(this.activity, "旧密码格式字母，数字，特殊字符至少包含两种。密码长度不能低于6位！", Toast.LENGTH_LONG).show();
            this.activity.textOldPassword.requestFocus();
        } else if (StringUtils.isEmpty(newPwd)) {
            Toast.makeText(this.activity, "新密码长度不能为空！", Toast.LENGTH_SHORT).show();
            this.activity.textNewPassword.requestFocus();
        } else if (newPwd.length() < 6) {
            Toast.makeText(this.activity, "新密码长度不能少于6个字符！", Toast.LENGTH_SHORT).show();
            this.activity.textNewPassword.requestFocus();
        } else if (!StringUtils.isValidPassword(newPwd)) {
            Toast.makeText(this.activity, "新密码格式字母，数字，特殊字符至少包含两种。密码长度不能低于6位！", Toast.LENGTH_LONG).show();
            this.activity.textNewPassword.requestFocus();
        } else if (StringUtils.isEmpty(newPwdture)) {
            Toast.makeText(this.activity, "确认密码不能为空！", Toast.LENGTH_SHORT).show();
            this.activity.textNewPwdture.requestFocus();
        } else if (!newPwd.equals(newPwdture)) {
            Toast.makeText(this.activity, "两次输入的密码不一致！", Toast.LENGTH_SHORT).show();
            this.activity.textNewPwdture.requestFocus();
        } else if (StringUtils.isEmpty(verificationCode)) {
            Toast.makeText(this.activity, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            this.activity.textVerificationCode.requestFocus();
        } else {
            // Only the old password, the new password and the code are sent; the confirmation has
            // done its job once it matches.
            this.activity.changePassword(oldPwd, newPwd, verificationCode);
        }
    }
}
