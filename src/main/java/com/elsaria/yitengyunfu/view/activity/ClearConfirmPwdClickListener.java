/*
 * Click handler for the confirm-password clear button, which empties the confirmation field on
 * RegisterActivity when tapped.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearConfirmPwdClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   ClearConfirmPwdClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.textConfirmPwd.setText("");
   }
}
