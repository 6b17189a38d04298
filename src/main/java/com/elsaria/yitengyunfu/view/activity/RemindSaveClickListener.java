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
      // Revert the toggle when the request could not be made
      if(!this.activity.batchRemind(this.activity.confirmId, isOpen)) {
         this.activity.btnIsRemind2.setChecked(!this.activity.btnIsRemind2.isChecked());
      }

   }
}
