/*
 * Shows the register screen's clear-phone button only while the phone field has focus.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class RegisterPhoneFocusListener implements View.OnFocusChangeListener {
   final RegisterActivity activity;

   RegisterPhoneFocusListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus) {
         this.activity.btnClearPhone.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
         // focus moves.
         this.activity.btnClearPhone.setVisibility(View.INVISIBLE);
      }

   }
}
