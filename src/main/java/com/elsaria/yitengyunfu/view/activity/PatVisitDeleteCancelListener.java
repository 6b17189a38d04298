/*
 * Cancel button of the patient deletion dialog, which only dismisses the dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class PatVisitDeleteCancelListener implements DialogInterface.OnClickListener {
    final PatVisitDeleteClickListener deleteClickListener;

    PatVisitDeleteCancelListener(PatVisitDeleteClickListener deleteclicklistener) {
        this.deleteClickListener = deleteclicklistener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
