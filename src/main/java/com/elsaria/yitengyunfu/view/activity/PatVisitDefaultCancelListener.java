/*
 * Cancel button of the "bind a card first" dialog in the patient manager list; it does nothing
 * beyond closing the dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class PatVisitDefaultCancelListener implements DialogInterface.OnClickListener {
    final PatVisitDefaultClickListener setDefaultPatientClickListener;

    PatVisitDefaultCancelListener(PatVisitDefaultClickListener setdefaultpatientclicklistener) {
        this.setDefaultPatientClickListener = setdefaultpatientclicklistener;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
