/*
 * Toggles the confirm-password field between hidden and visible input on each tap. Any input type
 * other than the hidden one is treated as visible and switched back to hidden.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class ConfirmPwdToggleClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   ConfirmPwdToggleClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // 129: hidden password text, 144: visible password text
      if(this.activity.textConfirmPwd.getInputType() == 129) {
         this.activity.textConfirmPwd.setInputType(144);
         // After each switch the cursor is placed at the end of the text, so typing carries on
         // after what was already entered.
         CommonUtils.moveCursorToEnd(this.activity.textConfirmPwd);
      } else {
         this.activity.textConfirmPwd.setInputType(129);
         CommonUtils.moveCursorToEnd(this.activity.textConfirmPwd);
      }

   }
}
