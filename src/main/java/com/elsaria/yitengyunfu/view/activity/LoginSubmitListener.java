/*
 * Validates the trimmed phone number and password when the login button is pressed, and passes
 * them to LoginActivity.login only when all checks pass.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class LoginSubmitListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = this.activity.textPhone.getText().toString().trim();
        String pwd = this.activity.textPwd.getText().toString().trim();
        // The checks run in order and stop at the first failure, which shows a toast and moves
        // focus to that field. A phone entry of only spaces trims to empty and gets the first
        // message.
        if (StringUtils.isEmpty(phone)) {
            CommonUtils.showToast(this.activity, "手机号码不能为空！");
            this.activity.textPhone.requestFocus();
            return;
        } else if (!StringUtils.isValidPhone(phone)) {
            CommonUtils.showToast(this.activity, "手机号码长度或格式错误！");
            this.activity.textPhone.requestFocus();
            return;
        } else if (StringUtils.isEmpty(pwd)) {
            CommonUtils.showToast(this.activity, "密码不能为空！");
            this.activity.textPwd.requestFocus();
            return;
        } else {
            this.activity.login(phone, pwd);
            return;
        }
    }
}
