package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

/**
 * Binds each drug store row for PrescriptionCombineActivity: the store name, a reference unit
 * price, an address, and a radio button that is checked when the store's default state is "Y".
 * Each row also gets three click listeners: one for choosing the store, one for selecting it and
 * one for the location icon. Binding a default row records its position in selectedPosition and
 * resets every "Y" item in the activity's defaultStoreAdapterA to "N".
 */
class DrugStoreAdapter extends ViewHolderAdapter<DefaultStoreInfo> {
    final PrescriptionCombineActivity activity;
    final View view;
    final Order order;
    /**
     * Position of the last row bound with default state "Y"; it stays 0 until such a row is bound.
     */
    int selectedPosition = 0;

    DrugStoreAdapter(final PrescriptionCombineActivity activity, final Context context, final int n, final View view, final Order order) {
        super(context, n);
        this.activity = activity;
        this.view = view;
        this.order = order;
    }
    
    @Override
    protected void bindViewHolder(final ViewHolder viewHolder, final DefaultStoreInfo defaultStoreInfo) {
        final int position = viewHolder.getPosition();
        if (defaultStoreInfo.getDefaultState() != null && "Y".equals(defaultStoreInfo.getDefaultState())) {
            viewHolder.setChecked2(R.id.radioBtn, true);
            // Once a default row is bound here, defaultStoreAdapterA is left with no item in state
            // "Y".
            if (this.activity.defaultStoreAdapterA != null) {
                for (int i = 0; i < this.activity.defaultStoreAdapterA.getCount(); ++i) {
                    if ("Y".equals(this.activity.defaultStoreAdapterA.getItem(i).getDefaultState())) {
                        this.activity.defaultStoreAdapterA.getItem(i).setDefaultState("N");
                    }
                }
            }
            this.selectedPosition = position;
        }
        else {
            viewHolder.setChecked2(R.id.radioBtn, false);
        }
        // A missing total price shows as 0.0 and a missing address shows only the label; the
        // location icon's listener does nothing.
        viewHolder.setOnClickListener2(R.id.text_store_choose, new StoreItemClickListener(this, defaultStoreInfo, position)).setOnClickListener2(R.id.radioBtn, new DrugStoreSelectListener(this, defaultStoreInfo, position)).setText2(R.id.text_drugStore_name, defaultStoreInfo.getDrugStoreName()).setText2(R.id.text_store_price, (defaultStoreInfo.getTotalPrices() == null) ? "参考单价：0.0元" : ("参考单价：" + defaultStoreInfo.getTotalPrices() + "元/" + defaultStoreInfo.getDrugUnit())).setText2(R.id.text_store_address, (defaultStoreInfo.getStoreAddress() == null) ? "地址：" : ("地址：" + defaultStoreInfo.getStoreAddress())).setOnClickListener2(R.id.loc, new EmptyClickListener(this));
    }
}
