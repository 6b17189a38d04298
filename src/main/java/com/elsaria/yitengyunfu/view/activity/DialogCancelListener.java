/*
 * Negative-button handler for a dialog built by ConfirmDrugClickListener; its click adds nothing
 * beyond the dialog's own default dismissal.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ConfirmDrugClickListener listener;
    DialogCancelListener(ConfirmDrugClickListener listener1) {
        listener = listener1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
