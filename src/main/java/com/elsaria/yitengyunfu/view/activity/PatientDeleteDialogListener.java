package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

/**
 * Confirm handler for the delete-patient dialog: it takes the patient ID from the visit held by
 * the click listener that opened the dialog and asks that listener's adapter activity to delete
 * it.
 */
class PatientDeleteDialogListener implements DialogInterface.OnClickListener {
    final PatVisitDeleteClickListener listener;

    PatientDeleteDialogListener(final PatVisitDeleteClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.listener.adapter.activity.deletePatVisit(this.listener.visit.getPatId());
    }
}
