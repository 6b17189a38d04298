/*
 * Opens ModifyLogActivity for the record shown in RemindInfoActivity, passing that record's ID
 * under the extra key "ID".
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class ModifyLogClickListener implements View.OnClickListener {
   final RemindInfoActivity activity;

   ModifyLogClickListener(RemindInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity.activity, ModifyLogActivity.class);
      intent.putExtra("ID", this.activity.confirmList.getID());
      this.activity.startActivity(intent);
   }
}
