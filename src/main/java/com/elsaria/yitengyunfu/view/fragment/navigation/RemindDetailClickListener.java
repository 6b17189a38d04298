/*
 * Opens RemindInfoActivity for one drug of a reminder group. The intent carries the group's time
 * and flag, the fragment's current patient relation and the drug's own fields as extras.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.Reminder;
import com.elsaria.yitengyunfu.view.activity.RemindInfoActivity;

class RemindDetailClickListener implements View.OnClickListener {
  final ReminderExpandableAdapter owner;
  final Reminder reminder;
  final RemindDetail detail;

  RemindDetailClickListener(ReminderExpandableAdapter owner, Reminder reminder, RemindDetail detail) {
    this.owner = owner;
    this.reminder = reminder;
    this.detail = detail;
  }

  public void onClick(View view)
  {
    // Logs the relation that is about to be passed on.
    JLog.e("--patRelat->>" + this.owner.fragment.patientRelation);
    Intent intent = new Intent(this.owner.fragment.activity, RemindInfoActivity.class);
    intent.putExtra("ReminderTime", this.reminder.getReminderTime());
    intent.putExtra("ReminderFlage", this.reminder.getReminderFlage());
    // Read from the fragment at click time rather than when the listener was built, so any later
    // change to patientRelation is picked up.
    intent.putExtra("PatRelat", this.owner.fragment.patientRelation);
    intent.putExtra("DrugExecUse", this.detail.getDrugExecUse());
    intent.putExtra("DrugExecWhileDesc", this.detail.getDrugExecWhileDesc());
    intent.putExtra("UseFlag", this.detail.getUseFlag());
    intent.putExtra("PrstrID", this.detail.getPrstrID());
    // ID is the same identifier that ConfirmTakenClickListener sends to useDrug.
    intent.putExtra("ID", this.detail.getID());
    this.owner.fragment.startActivity(intent);
  }
}
