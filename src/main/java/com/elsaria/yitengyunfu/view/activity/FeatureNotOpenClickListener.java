/*
 * Shows a toast saying the feature is not open yet, using the owning PrstDrugAdapter's context.
 * PrstDrugAdapter attaches it to the take-drug button.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class FeatureNotOpenClickListener implements View.OnClickListener {

    final PrstDrugAdapter owner;

    FeatureNotOpenClickListener(PrstDrugAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.showToast(owner.context, "该功能暂未开放！");
    }
}
