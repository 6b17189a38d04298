package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

/**
 * Any dialog button deletes the bound visit's patient; the button index n is ignored.
 */
class PatientDeleteDialogListener implements DialogInterface.OnClickListener {
    final PatientDeleteClickListener listener;

    PatientDeleteDialogListener(final PatientDeleteClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.listener.adapter.patVisitAdapter.deletePatient(this.listener.visit.getPatId());
    }
}
