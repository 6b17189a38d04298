/*
 * Cancel button of the card deletion dialog, which only dismisses the dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    final CardDeleteClickListener cardDeleteClickListener;

    DeleteDialogCancelListener(CardDeleteClickListener carddeleteclicklistener) {
        this.cardDeleteClickListener = carddeleteclicklistener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
