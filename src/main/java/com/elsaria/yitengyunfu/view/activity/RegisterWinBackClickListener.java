/*
 * Back button handler for RegisterWinActivity, which finishes the registration result screen and
 * returns to the screen below it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class RegisterWinBackClickListener implements View.OnClickListener {
   final RegisterWinActivity activity;

   RegisterWinBackClickListener(RegisterWinActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
