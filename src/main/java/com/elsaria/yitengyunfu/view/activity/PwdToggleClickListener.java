/*
 * Toggles the set-password field between hidden and visible input on each tap. Any input type
 * other than the hidden one is switched back to hidden.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class PwdToggleClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   PwdToggleClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // 129: hidden password text, 144: visible password text
      if(this.activity.textSetPwd.getInputType() == 129) {
         this.activity.textSetPwd.setInputType(144);
         // The cursor goes back to the end after each switch, so typing carries on after the
         // existing text.
         CommonUtils.moveCursorToEnd(this.activity.textSetPwd);
      } else {
         this.activity.textSetPwd.setInputType(129);
         CommonUtils.moveCursorToEnd(this.activity.textSetPwd);
      }

   }
}
