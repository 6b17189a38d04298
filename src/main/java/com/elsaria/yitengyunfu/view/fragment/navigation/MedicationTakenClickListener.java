/*
 * Asks the user to confirm that one reminder's drug has been taken, naming the drug in the dialog
 * message. Only the positive button reports it, through ConfirmTakenClickListener; the negative
 * button does nothing.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.RemindDetail;

class MedicationTakenClickListener implements View.OnClickListener {
  final ReminderExpandableAdapter owner;
  final RemindDetail detail;

  MedicationTakenClickListener(ReminderExpandableAdapter owner, RemindDetail detail) {
    this.owner = owner;
    this.detail = detail;
  }

  public void onClick(View view)
  {
    new AlertDialog.Builder(this.owner.fragment.activity).setTitle("提示").setMessage("您确定已服用" + this.detail.getDrugName() + "了吗？").setPositiveButton("确定", new ConfirmTakenClickListener(this)).setNegativeButton("取消", new DismissClickListener(this)).show();
  }
}
