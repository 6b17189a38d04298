package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.DialogInterface;

import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.Reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms a whole reminder group. The group is read from the owner's position when clicked,
 * not when built. An empty group still calls useDrug with an empty list.
 */
class ReminderDeleteListener implements DialogInterface.OnClickListener {
  final ConfirmAllUsedListener owner;

  ReminderDeleteListener(ConfirmAllUsedListener owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // Marks every drug of the reminder group as taken
    List list = new ArrayList();
    for (RemindDetail detail : ((Reminder)this.owner.adapter.getGroup(this.owner.position)).getList())
    {
      list.add(detail.getID());
    }
    this.owner.adapter.fragment.useDrug(list);
  }
}
