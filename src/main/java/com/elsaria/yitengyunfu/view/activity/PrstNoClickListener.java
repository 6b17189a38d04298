/*
 * Opens PrstInfoActivity with the PRSTNO extra from confirmList.getPrstrNo(). confirmList is read
 * when the click happens, through the callback's activity, so the most recently loaded plan is
 * used.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class PrstNoClickListener implements View.OnClickListener {

    final RemindPlanCallback owner;

    PrstNoClickListener(RemindPlanCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity.activity, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", owner.activity.confirmList.getPrstrNo());
        owner.activity.startActivity(intent);
    }
}
