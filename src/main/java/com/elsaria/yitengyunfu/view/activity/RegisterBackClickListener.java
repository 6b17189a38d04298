/*
 * Back button handler for RegisterActivity, which finishes the form and drops anything typed into
 * it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class RegisterBackClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterBackClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
