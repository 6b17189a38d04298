/*
 * Handles a click on a prescription row by showing a short toast and building an Intent for
 * PrstInfoActivity. The Intent carries the prescription number under "PRSTNO" and goes to the
 * activity's loadPrescriptionDetail with the same number.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.logic.model.PrstInfo;

class PrescriptionClickListener implements View.OnClickListener {
    final DrugInfoExpandableAdapter adapter;
    final PrstInfo info;

    PrescriptionClickListener(DrugInfoExpandableAdapter drugInfoExpandableAdapter, PrstInfo prstInfo) {
        adapter = drugInfoExpandableAdapter;
        info = prstInfo;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.activity.activity, "处方详细！", Toast.LENGTH_SHORT).show();
        final Intent intent = new Intent(adapter.activity, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", info.getPrstrNo());
        // The Intent is only built here and is not started by this listener.
        adapter.activity.loadPrescriptionDetail(info.getPrstrNo(), intent);
    }
}
