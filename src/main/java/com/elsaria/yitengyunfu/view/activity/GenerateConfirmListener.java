/*
 * Positive-button handler of the order confirmation dialog; it submits the activity's store orders
 * and no-store orders together.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class GenerateConfirmListener implements DialogInterface.OnClickListener {
    private final GenerateDrugOrderClickListener owner;

    GenerateConfirmListener(GenerateDrugOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The lists are read when the button is pressed, not when the dialog was built.
        owner.activity.submitDrugOrder(owner.activity.storeOrderList, owner.activity.noStoreOrderList);
    }
}
