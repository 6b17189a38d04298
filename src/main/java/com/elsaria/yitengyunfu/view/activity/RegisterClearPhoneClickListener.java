/*
 * Click handler for the clear button of the register screen, which empties the phone number field.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class RegisterClearPhoneClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterClearPhoneClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.textPhone.setText("");
   }
}
