/*
 * Click handler for the password clear button, which empties RegisterActivity's set-password field
 * and leaves the confirmation field as it is.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearPwdClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   ClearPwdClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.textSetPwd.setText("");
   }
}
