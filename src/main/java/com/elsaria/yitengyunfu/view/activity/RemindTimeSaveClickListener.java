/*
 * Replaces the first reminder time with the hour and minute picked on the two spinners as "H:M",
 * then sends every row through modifyReminderDate.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import java.util.Map;

class RemindTimeSaveClickListener implements View.OnClickListener {
   final RemindInfoActivity activity;

   RemindTimeSaveClickListener(RemindInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Removing and then inserting at index 0 keeps the list length unchanged. An empty timeList
      // makes remove(0) throw.
      this.activity.timeList.remove(0);
      this.activity.timeList.add(0, this.activity.spinnerH2.getSpinnerText() + ":" + this.activity.spinnerM2.getSpinnerText());
      int i = 0;

      // Each row's "new" key gets the time at the same index, so timeList must be at least as long
      // as remindRows.
      while(i < this.activity.remindRows.size()) {
         ((Map)this.activity.remindRows.get(i)).put("new", this.activity.timeList.get(i));
         ++i;
      }

      this.activity.modifyReminderDate(this.activity.confirmList.getID(), this.activity.remindRows);
   }
}
