package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

import com.elsaria.yitengyunfu.logic.model.RemindDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * On confirm, collects the ID of every RemindDetail in details and passes them all to
 * submitUseDrug in one call. An empty details list gives an empty ID list.
 */
class AlarmDeleteDialogListener implements DialogInterface.OnClickListener {
    final AlarmActionListener holder;

    AlarmDeleteDialogListener(final AlarmActionListener holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final List list = new ArrayList<>();
        final Iterator<RemindDetail> iterator = this.holder.activity.details.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getID());
        }
        this.holder.activity.submitUseDrug(list);
    }
}
