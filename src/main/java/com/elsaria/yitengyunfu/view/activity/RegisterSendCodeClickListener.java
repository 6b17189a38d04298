/*
 * Checks the phone number on the register screen and only then asks the activity to send a
 * verification code.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class RegisterSendCodeClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterSendCodeClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      String phone = this.activity.textPhone.getText().toString();
      if(StringUtils.isEmpty(phone)) {
         Toast.makeText(this.activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
         // Focus returns to the field so the user can correct the number.
         this.activity.textPhone.requestFocus();
      } else if(!StringUtils.isValidPhone(phone)) {
         Toast.makeText(this.activity, "手机号码格式不对！", Toast.LENGTH_SHORT).show();
         this.activity.textPhone.requestFocus();
      } else {
         // Stays locked until RegisterSendCodeCallback.onAfter makes it clickable again, so
         // repeated taps do not send several codes.
         this.activity.btnSVC.setClickable(false);
         this.activity.sendVerificationCode(phone);
      }

   }
}
