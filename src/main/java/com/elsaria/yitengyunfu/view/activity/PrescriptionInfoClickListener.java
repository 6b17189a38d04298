/*
 * Opens PrstInfoActivity for a tapped prescription group header, passing the schedule's
 * prescription number under the "PRSTNO" extra. The schedule adapter sets it on each group view.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.ScheduleInfo;

class PrescriptionInfoClickListener implements android.view.View.OnClickListener {
    final ScheduleExpandableAdapter adapter;
    final ScheduleInfo scheduleInfo;

    PrescriptionInfoClickListener(ScheduleExpandableAdapter adapter, ScheduleInfo schedule) {
        this.adapter = adapter;
        scheduleInfo = schedule;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity.context, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", scheduleInfo.getPrstrNo());
        adapter.activity.startActivity(intent);
    }
    
}
