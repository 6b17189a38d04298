/*
 * Dialog button handler that does nothing, so clicking it only closes the dialog through
 * AlertDialog's own handling.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final AlarmActionListener alarmActionListener;

    EmptyDialogClickListener(AlarmActionListener alarmactionlistener) {
        this.alarmActionListener = alarmactionlistener;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
