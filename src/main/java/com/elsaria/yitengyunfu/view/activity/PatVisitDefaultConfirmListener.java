/*
 * Confirm button of the manager list's "bind a card first" dialog, which starts card binding for
 * the row's patient.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PatVisitDefaultConfirmListener implements DialogInterface.OnClickListener {
    final PatVisitDefaultClickListener defaultClickListener;


    PatVisitDefaultConfirmListener(PatVisitDefaultClickListener patvisitdefaultclicklistener) {
        this.defaultClickListener = patvisitdefaultclicklistener;
    }

    /**
     * Opens HospActivity with PatId and PatName, as the detail screen's dialog does.
     */
    public void onClick(DialogInterface dialog, int which) {
        // No Record extra is sent here, unlike AddCardClickListener.
        Intent intent = new Intent(defaultClickListener.adapter.activity, HospActivity.class);
        intent.putExtra("PatId", defaultClickListener.visit.getPatId());
        intent.putExtra("PatName", defaultClickListener.visit.getPatName());
        defaultClickListener.adapter.activity.startActivity(intent);
    }
}
