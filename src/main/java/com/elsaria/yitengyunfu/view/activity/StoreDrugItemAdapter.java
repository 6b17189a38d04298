/*
 * Row adapter for a store's drug list in PrescriptionCombineActivity, which fills each row's code
 * and price text from an Order.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

/**
 * Binds one line of a store's drug list: an order's drug code and its reference price, both set by
 * populateLayout.
 */
class StoreDrugItemAdapter extends ViewHolderAdapter<Order> {
    final PrescriptionCombineActivity activity;

    StoreDrugItemAdapter(PrescriptionCombineActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, Order item) {
        // A null price shows as 0.00元. Any other price is shown exactly as the server sent it,
        // with 元 appended.
        holder.setText2(R.id.test_drug_code, item.getDrugCode())
                .setText2(R.id.test_drug_price, (item.getDrugPrice() == null ? "0.00" : item.getDrugPrice()) + "元");
    }
}
