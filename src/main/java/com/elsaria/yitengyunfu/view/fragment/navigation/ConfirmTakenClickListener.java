/*
 * Positive button of the medication-taken dialog: puts the single reminder detail's ID in a list
 * and passes it to the fragment's useDrug. ReminderDeleteListener calls the same method with every
 * ID of a group.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

class ConfirmTakenClickListener implements DialogInterface.OnClickListener {
  final MedicationTakenClickListener owner;

  ConfirmTakenClickListener(MedicationTakenClickListener owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int which) {
    List list = new ArrayList();
    list.add(this.owner.detail.getID());
    this.owner.owner.fragment.useDrug(list);
  }
}
