/*
 * Click handler that opens the drug-info screen for one order, sending order number, store id and
 * the fragment's patient id as extras.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.activity.GetDrugInfoActivity;

public class OrderDetailClickListener implements View.OnClickListener {

    /**
     * The fragment is kept rather than its patient id, so the id is read when the click happens,
     * not when the row was bound.
     */
    final PrstGetFragment fragment;
    private String orderNumber;
    private String orderStatus;
    private String storeId;

    public OrderDetailClickListener(PrstGetFragment fragment, String orderNumber, String orderStatus, String storeId) {
        this.fragment = fragment;
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
        this.storeId = storeId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, GetDrugInfoActivity.class);
        intent.putExtra("OrderNumber", orderNumber);
        intent.putExtra("StoreId", storeId);
        intent.putExtra("PatId", fragment.patientId);
        // An empty status is not sent at all, so the receiving screen may get no OrderStatus
        // extra.
        if(!StringUtils.isEmpty(orderStatus))
            intent.putExtra("OrderStatus", orderStatus);
        fragment.startActivity(intent);
    }
}
