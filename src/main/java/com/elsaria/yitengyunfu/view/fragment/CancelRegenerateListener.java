/*
 * Negative-button handler for the regenerate-order confirmation dialog: its click does nothing, so
 * the dialog just closes.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.DialogInterface;

class CancelRegenerateListener implements DialogInterface.OnClickListener {
    final RegenerateClickListener owner;

    CancelRegenerateListener(RegenerateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
