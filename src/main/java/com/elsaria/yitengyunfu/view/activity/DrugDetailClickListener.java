/*
 * Opens DrugDetailActivity for the clicked drug row, passing its drug code under the "DrugCode"
 * extra. The intent is built from the schedule activity's context field and started from that
 * activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.ScheduleDrugInfo;

class DrugDetailClickListener implements android.view.View.OnClickListener {
    final ScheduleExpandableAdapter adapter;

    final ScheduleDrugInfo drugInfo;

    DrugDetailClickListener(ScheduleExpandableAdapter adapter, ScheduleDrugInfo drugInfo1) {
        this.adapter = adapter;
        drugInfo = drugInfo1;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity.context, DrugDetailActivity.class);
        intent.putExtra("DrugCode", drugInfo.getDrugCode());
        adapter.activity.startActivity(intent);
    }
    
}
