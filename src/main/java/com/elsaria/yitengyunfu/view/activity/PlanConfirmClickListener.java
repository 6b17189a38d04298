/*
 * Confirm button handler for a prescription's summary row. When the patient id, prescription
 * number and hospital id are all non-empty it opens PlanConfirmActivity with them; otherwise it
 * shows a fixed toast and stays on the screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.ScheduleInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class PlanConfirmClickListener implements android.view.View.OnClickListener {
    final ScheduleExpandableAdapter adapter;
    final ScheduleInfo scheduleInfo;

    PlanConfirmClickListener(ScheduleExpandableAdapter adapter, ScheduleInfo schedule) {
        this.adapter = adapter;
        scheduleInfo = schedule;
    }

    public void onClick(View v) {
        if (!StringUtils.isEmpty(adapter.activity.patId) && !StringUtils.isEmpty(scheduleInfo.getPrstrNo()) && !StringUtils.isEmpty(scheduleInfo.getHospId())) {
            Intent intent = new Intent(adapter.activity.context, PlanConfirmActivity.class);
            intent.putExtra("PRSTRNO", scheduleInfo.getPrstrNo());
            intent.putExtra("PATID", adapter.activity.patId);
            intent.putExtra("HOSPID", scheduleInfo.getHospId());
            // Request code 1 routes the confirm screen's result back to the schedule activity's
            // onActivityResult.
            adapter.activity.startActivityForResult(intent, 1);
        } else {
            CommonUtils.showToast(adapter.activity.context, "\u6570\u636E\u4E0D\u5168\uFF0C\u4E0D\u8FDB\u884C\u8DF3\u8F6C\uFF01");
        }
    }
}
