/*
 * Binds one store option for an order on the combine screen. It checks the row's radio when the
 * store is the default ("Y"), and shows the name, reference unit price and address. It also wires
 * the choose, radio and location listeners, each carrying the row position. selectedPosition
 * tracks the default row for those listeners.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class StoreSelectAdapter extends ViewHolderAdapter<DefaultStoreInfo> {

    final PrescriptionCombineActivity activity;
    /**
     * The label that the click listeners cast to TextView to show the chosen store's name.
     */
    final View view;
    final Order order;
    /**
     * Starts at 0. It is set to the row of any bound "Y" store, and to the clicked row by the
     * listeners.
     */
    int selectedPosition = 0;

    StoreSelectAdapter(PrescriptionCombineActivity activity, Context context, int layout, View view, Order order) {
        super(context, layout);
        this.activity = activity;
        this.view = view;
        this.order = order;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, DefaultStoreInfo item) {

        int currentPos = holder.getPosition();

        if (item.getDefaultState() != null && "Y".equals(item.getDefaultState())) {

            holder.setChecked2(R.id.radio_select, true);

            // Binding a default store resets every "Y" in defaultStoreAdapterB to "N". This is
            // skipped while that adapter is null.
            if (activity.defaultStoreAdapterB != null) {
                for (int i = 0; i < activity.defaultStoreAdapterB.getCount(); i++) {
                    if ("Y".equals(activity.defaultStoreAdapterB.getItem(i).getDefaultState())) {
                        activity.defaultStoreAdapterB.getItem(i).setDefaultState("N");
                    }
                }
            }

            selectedPosition = currentPos;

        } else {

            holder.setChecked2(R.id.radio_select, false);
        }

        // A null total price shows 0.0元 with no unit, and a null address leaves just the "地址："
        // prefix. The distance text is always blank.
        holder
                .setOnClickListener2(R.id.text_store_choose, new StoreChooseClickListener(this, item, currentPos))
                .setOnClickListener2(R.id.radio_select, new StoreSelectClickListener(this, item, currentPos))
                .setText2(R.id.text_store_name, item.getDrugStoreName())
                .setText2(R.id.text_store_price, item.getTotalPrices() == null ? "参考单价：0.0元" : "参考单价：" + item.getTotalPrices() + "元/" + item.getDrugUnit())
                .setText2(R.id.text_store_address, item.getStoreAddress() == null ? "地址：" : "地址：" + item.getStoreAddress())
                .setText2(R.id.text_store_distance, "")
                .setOnClickListener2(R.id.loc, new StoreDetailClickListener(this));
    }
}
