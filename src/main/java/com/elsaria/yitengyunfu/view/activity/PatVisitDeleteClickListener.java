/*
 * Asks for confirmation before deleting a patient from the manager list. The cancel button
 * dismisses the dialog, and the confirm button is handled by PatientDeleteDialogListener with this
 * listener's adapter and patient.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.PatVisitList;

class PatVisitDeleteClickListener implements View.OnClickListener {
    final PatVisitAdapter adapter;
    final PatVisitList visit;

    PatVisitDeleteClickListener(PatVisitAdapter patvisitadapter, PatVisitList patvisitlist) {
        this.adapter = patvisitadapter;
        this.visit = patvisitlist;
    }

    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
        builder.setTitle("提示");
        builder.setMessage("确定要删除该诊人？");
        builder.setNegativeButton("取消", new PatVisitDeleteCancelListener(this));
        // The actual deletion happens in PatientDeleteDialogListener, which receives this
        // listener.
        builder.setPositiveButton("确认", new PatientDeleteDialogListener(this));
        builder.create().show();
    }
}
