/*
 * Opens LoginActivity from RegisterWinActivity on click. The result screen is not finished, so it
 * stays beneath the login screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class LoginNavClickListener implements View.OnClickListener {
   final RegisterWinActivity activity;

   LoginNavClickListener(RegisterWinActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity, LoginActivity.class);
      this.activity.startActivity(intent);
   }
}
