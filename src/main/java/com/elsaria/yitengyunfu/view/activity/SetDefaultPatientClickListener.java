/*
 * Handles the default-patient button on the patient detail screen. A patient who is already the
 * default only gets a toast, and a patient with cards is sent to setDefaultVisit. A patient with
 * no cards is offered a dialog that leads to card binding.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;
import android.view.View;

class SetDefaultPatientClickListener implements View.OnClickListener {
    final  PatientDetailActivity activity;

    SetDefaultPatientClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!"Y".equals(activity.patVisit.getIsPatVisit())) {
            // itemIndex is the card record count from the last load, so zero means the patient has
            // no bound cards.
            if (activity.itemIndex > 0) {
                activity.setDefaultVisit(activity.patVisit.getPatId());
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示")
                        .setMessage("该就诊人未绑定医院就诊卡，未添加就诊卡不能设为默认就诊人，是否要绑定就诊卡？")
                        .setPositiveButton("确定", new SetDefaultDialogConfirmListener(this))
                        .setNegativeButton("取消", new SetDefaultDialogCancelListener(this))
                        .show();
            }
        } else {
            activity.showToast("该就诊人已经是默认就诊人");
        }
    }
}
