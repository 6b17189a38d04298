/*
 * Opens PrstInfoActivity for one DrugInfo row and passes its prescription number under the
 * "PRSTNO" extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;

class DrugInfoClickListener implements View.OnClickListener {
    private final DrugInfo drugInfo;
    private final DrugInfoAdapter owner;

    DrugInfoClickListener(DrugInfoAdapter owner, DrugInfo drugInfo) {
        this.owner = owner;
        this.drugInfo = drugInfo;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with the adapter's context but started from the owning activity.
        Intent intent = new Intent(owner.context, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", drugInfo.getPrstrNo());
        owner.activity.startActivity(intent);
    }
}
