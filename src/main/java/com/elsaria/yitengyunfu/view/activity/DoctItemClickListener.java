/*
 * Opens DoctDetActivity for a tapped row of the doctor list. The row's pharmacist id is passed as
 * the "PharmacistId" extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DoctItemClickListener implements  AdapterView.OnItemClickListener{
    final DoctActivity activity;

    DoctItemClickListener(DoctActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, DoctDetActivity.class);
        // The click position is used as-is as the adapter index to find the tapped row's item.
        intent.putExtra("PharmacistId", this.activity.doctAdapter.getItem(position).getPharmacistId());
        this.activity.startActivity(intent);
    }
}
