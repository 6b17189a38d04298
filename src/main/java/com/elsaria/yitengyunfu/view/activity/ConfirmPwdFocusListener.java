/*
 * Shows the confirm-password clear button only while that field has focus. INVISIBLE rather than
 * GONE keeps the button's layout space, so the row does not shift as focus moves.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ConfirmPwdFocusListener implements View.OnFocusChangeListener {
   final RegisterActivity activity;

   ConfirmPwdFocusListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus) {
         this.activity.btnClearConfirmPwd.setVisibility(View.VISIBLE);
      } else {
         this.activity.btnClearConfirmPwd.setVisibility(View.INVISIBLE);
      }

   }
}
