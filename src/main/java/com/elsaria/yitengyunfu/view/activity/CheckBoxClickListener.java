/*
 * Click handler for a drug row's checkbox in the schedule list. It reads the box's state after the
 * click and passes the schedule's hospital id, prescription number and drug code to the activity's
 * openMedication.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.CheckBox;

import com.elsaria.yitengyunfu.logic.model.ScheduleDrugInfo;
import com.elsaria.yitengyunfu.logic.model.ScheduleInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class CheckBoxClickListener implements android.view.View.OnClickListener {
    final ScheduleExpandableAdapter adapter;
    final CheckBox checkBox;

    final ScheduleInfo scheduleInfo;
    final ScheduleDrugInfo drugInfo;

    CheckBoxClickListener(ScheduleExpandableAdapter adapter, CheckBox checkBox, ScheduleInfo schedule, ScheduleDrugInfo drug) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        scheduleInfo = schedule;
        drugInfo = drug;
    }

    public void onClick(View v) {
        // The click has already toggled the box, so isChecked is the new state. Checked sends mode
        // 0 and unchecked sends mode 1, each followed by its own fixed toast.
        if (checkBox.isChecked()) {
            adapter.activity.openMedication(0,
                    scheduleInfo.getHospId(),
                    scheduleInfo.getPrstrNo(),
                    drugInfo.getDrugCode());
            CommonUtils.showToast(adapter.activity.context, "\u6253\u5F00");
        } else {
            adapter.activity.openMedication(1,
                    scheduleInfo.getHospId(),
                    scheduleInfo.getPrstrNo(),
                    drugInfo.getDrugCode());
            CommonUtils.showToast(adapter.activity.context, "\u5173\u95ED");
        }
    }
    
}
