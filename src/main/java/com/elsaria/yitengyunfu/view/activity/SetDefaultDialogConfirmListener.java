/*
 * Confirm button of the detail screen's "bind a card first" dialog. It opens HospActivity for the
 * patient shown on that screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

class SetDefaultDialogConfirmListener implements DialogInterface.OnClickListener {

    final SetDefaultPatientClickListener setDefaultPatientClickListener;

    SetDefaultDialogConfirmListener(SetDefaultPatientClickListener setdefaultpatientclicklistener) {
        this.setDefaultPatientClickListener = setdefaultpatientclicklistener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The patient id and name come from the detail screen's patVisit, not from a list row.
        Intent intent = new Intent(setDefaultPatientClickListener.activity, HospActivity.class);
        intent.putExtra("PatId", setDefaultPatientClickListener.activity.patVisit.getPatId());
        intent.putExtra("PatName", setDefaultPatientClickListener.activity.patVisit.getPatName());
        setDefaultPatientClickListener.activity.startActivity(intent);
    }
}
