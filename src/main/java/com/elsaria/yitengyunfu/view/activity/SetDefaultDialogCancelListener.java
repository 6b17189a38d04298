/*
 * Cancel button of the detail screen's "bind a card first" dialog; it does nothing beyond closing
 * the dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class SetDefaultDialogCancelListener implements DialogInterface.OnClickListener {
    final SetDefaultPatientClickListener setDefaultPatientClickListener;

    SetDefaultDialogCancelListener(SetDefaultPatientClickListener setdefaultpatientclicklistener) {
        this.setDefaultPatientClickListener = setdefaultpatientclicklistener;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
