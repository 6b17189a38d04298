/*
 * Opens GetDrugInfoActivity for the drug line this listener was built with. It passes the line's
 * order number and drug-store id as the "OrderNumber" and "StoreId" extras, and launches from the
 * owning adapter's PrstInfoActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;

class DrugStoreClickListener implements View.OnClickListener {

    final PrstDrugAdapter owner;
    final DrugInfo drugInfo;

    DrugStoreClickListener(PrstDrugAdapter owner, DrugInfo drugInfo) {
        this.owner = owner;
        this.drugInfo = drugInfo;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(owner.activity, GetDrugInfoActivity.class);
        intent.putExtra("OrderNumber", drugInfo.getOrderNumber());
        intent.putExtra("StoreId", drugInfo.getDrugStoreId());
        owner.activity.startActivity(intent);
    }
}
