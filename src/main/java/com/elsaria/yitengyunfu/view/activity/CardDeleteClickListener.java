/*
 * Asks for confirmation before deleting a card from the patient detail list, using an alert dialog
 * whose buttons carry this listener's adapter and card.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.PatientDetail;

class CardDeleteClickListener implements View.OnClickListener {
    final PatientDetailAdapter adapter;
    final PatientDetail item;

    CardDeleteClickListener(PatientDetailAdapter patientdetailadapter, PatientDetail patientdetail) {
        this.item = patientdetail;
        adapter = patientdetailadapter;
    }

    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setTitle("提示");
        builder.setMessage("确定要删除该就诊卡？");
        // Cancel only dismisses; confirm applies the default-card rule and may start the deletion
        // request.
        builder.setNegativeButton("取消", new DeleteDialogCancelListener(this));
        builder.setPositiveButton("确认", new DeleteDialogConfirmListener(this));
        builder.create().show();
    }
}
