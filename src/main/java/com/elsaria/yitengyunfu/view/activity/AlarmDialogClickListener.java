/*
 * When the dialog button is pressed, it wraps the reminder's ID in a one-item list and submits it
 * through submitUseDrug on the activity reached via listener.holder.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

class AlarmDialogClickListener implements DialogInterface.OnClickListener {
    final ConfirmDrugClickListener listener;

    AlarmDialogClickListener(ConfirmDrugClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        List<String> list = new ArrayList<>();
        list.add(this.listener.remindDetail.getID());
        this.listener.holder.activity.submitUseDrug(list);
    }
}
