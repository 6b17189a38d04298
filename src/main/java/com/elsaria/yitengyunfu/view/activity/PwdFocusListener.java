/*
 * Shows the set-password clear button only while that field has focus and hides it otherwise,
 * keeping its layout space so the row does not shift.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PwdFocusListener implements View.OnFocusChangeListener {
   final RegisterActivity activity;

   PwdFocusListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus) {
         this.activity.btnClearPwd.setVisibility(View.VISIBLE);
      } else {
         this.activity.btnClearPwd.setVisibility(View.INVISIBLE);
      }

   }
}
