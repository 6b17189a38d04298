/*
 * Handles a tap on a store row's choose text. A store already marked "Y" only gets a toast.
 * Otherwise the store becomes the default in defaultStoreAdapterA, the owner's label shows its
 * name cut to 7 characters, and applyStoreChoice records it for the owner's order.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.TextView;

import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class StoreChooseClickListener implements View.OnClickListener {

    final StoreSelectAdapter owner;
    final DefaultStoreInfo store;
    final int position;

    StoreChooseClickListener(StoreSelectAdapter owner, DefaultStoreInfo item, int pos) {
        this.owner = owner;
        this.store = item;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {

        if (store.getDefaultState() != null && "Y".equals(store.getDefaultState())) {

            CommonUtils.showToast(owner.context, "已选择！");

        } else {

            // setDefaultStore receives the old selectedPosition before it is overwritten, e.g.
            // moving from row 0 to row 2 passes (2, 0).
            owner.activity.setDefaultStore(owner.activity.defaultStoreAdapterA, position, owner.selectedPosition);
            owner.selectedPosition = position;

            ((TextView) owner.view).setText(StringUtils.cutString(owner.activity.defaultStoreAdapterA.getItem(position).getDrugStoreName(), 7, "..."));
            owner.activity.applyStoreChoice(owner.order, owner.activity.defaultStoreAdapterA, position);
            CommonUtils.showToast(owner.context, "修改！");
        }

        // Runs on both branches: clears default states in adapter B, then redraws adapter A.
        owner.activity.clearDefaultStates(owner.activity.defaultStoreAdapterB);
        owner.activity.defaultStoreAdapterA.notifyDataSetChanged();
    }
}
