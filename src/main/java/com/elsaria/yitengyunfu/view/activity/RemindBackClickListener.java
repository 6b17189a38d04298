/*
 * Back button handler for RemindInfoActivity, which closes the reminder screen without sending any
 * pending changes.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class RemindBackClickListener implements View.OnClickListener {
   final RemindInfoActivity activity;

   RemindBackClickListener(RemindInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
