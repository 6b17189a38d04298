/*
 * Positive-button handler for the regenerate confirmation: finds the order at the owner's group
 * position in the adapter and asks the fragment to reset it by order number.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.DialogInterface;

import com.elsaria.yitengyunfu.logic.model.Order;

class ConfirmRegenerateListener implements DialogInterface.OnClickListener {
    final RegenerateClickListener owner;

    ConfirmRegenerateListener(RegenerateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter is read when the button is clicked, so a list that changed since binding
        // yields whatever order now sits at that index.
        owner.adapter.fragment.resetOrder(((Order) owner.adapter.getGroup(owner.groupPosition)).getOrderNumber());
    }
}
