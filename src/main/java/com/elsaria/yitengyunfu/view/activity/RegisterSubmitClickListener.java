/*
 * Validates the registration form in a fixed order: phone, verification code, password,
 * confirmation, then agreement. Only when every check passes are the phone, password and code
 * handed to RegisterActivity.registerUser. Each failure shows one toast and, except for the
 * agreement check, moves focus to the field at fault. The user therefore sees one problem at a
 * time.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class RegisterSubmitClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterSubmitClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      String phone = this.activity.textPhone.getText().toString();
      String password = this.activity.textSetPwd.getText().toString();
      String confirmPwd = this.activity.textConfirmPwd.getText().toString();
      String verifyCode = this.activity.textVerificationCode.getText().toString();
      if(StringUtils.isEmpty(phone)) {
         Toast.makeText(this.activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
         this.activity.textPhone.requestFocus();
      } else if(!StringUtils.isValidPhone(phone)) {
         Toast.makeText(this.activity, "手机号码长度或格式错误！", Toast.LENGTH_SHORT).show();
         this.activity.textPhone.requestFocus();
      } else if(StringUtils.isEmpty(verifyCode)) {
         Toast.makeText(this.activity, "验证码不能为空！", Toast.LENGTH_SHORT).show();
         this.activity.textVerificationCode.requestFocus();
      } else if(StringUtils.isEmpty(password)) {
         Toast.makeText(this.activity, "密码不能为空！", Toast.LENGTH_SHORT).show();
         this.activity.textSetPwd.requestFocus();
      } else if(password.length() < 6) {
         Toast.makeText(this.activity, "密码长度不能少于6个字符！", Toast.LENGTH_SHORT).show();
         this.activity.textSetPwd.requestFocus();
      } else if(!StringUtils.isValidPassword(password)) {
         Toast.makeText(this.activity, "密码格式字母，数字，特殊字符至少包含两种。密码长度不能低于6位！", Toast.LENGTH_LONG).show();
         this.activity.textSetPwd.requestFocus();
      } else if(StringUtils.isEmpty(confirmPwd)) {
         Toast.makeText(this.activity, "请再次输入密码！", Toast.LENGTH_SHORT).show();
         this.activity.textConfirmPwd.requestFocus();
      } else if(!password.equals(confirmPwd)) {
         Toast.makeText(this.activity, "两次密码输入不一致！", Toast.LENGTH_SHORT).show();
         this.activity.textConfirmPwd.requestFocus();
      } else if(this.activity.checkboxAgreeProtocol.isChecked()) {
         this.activity.registerUser(phone, password, verifyCode);
      } else {
         Toast.makeText(this.activity, "请阅读并勾选用户协议 ", Toast.LENGTH_SHORT).show();
      }
   }
}
