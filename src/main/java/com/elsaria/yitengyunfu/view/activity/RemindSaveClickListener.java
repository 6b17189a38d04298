/*
 * Saves the reminder on/off state. The second reminder switch is read, checked maps to "Y" and
 * unchecked to "N", and the value is sent with confirmId through batchRemind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class RemindSaveClickListener implements View.OnClickListener {
   final RemindInfoActivity activity;

   RemindSaveClickListener(RemindInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      String isOpen = this.activity.btnIsRemind2.isChecked()?"Y":"N";
      // ModifyStatusCallback reverts the toggle when the change fails
      this.activity.batchRemind(this.activity.confirmId, isOpen);

   }
}
