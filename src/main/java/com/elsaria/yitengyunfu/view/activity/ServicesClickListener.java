/*
 * Opens ServicesActivity from the registration form without finishing the form, so the user
 * returns to the filled-in form afterwards.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class ServicesClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   ServicesClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity, ServicesActivity.class);
      this.activity.startActivity(intent);
   }
}
