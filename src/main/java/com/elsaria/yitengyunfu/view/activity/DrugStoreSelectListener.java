/*
 * Handles a tap on one store row. If the store is already the default, it only shows an "already
 * chosen" toast. Otherwise it moves the default mark in defaultStoreAdapterB from the owner's
 * previously selected position to this one, records the new position, and sets the owner's label
 * to the store name cut to 7 characters with "...". It then applies the choice to the owner's
 * order. On both paths it clears the default marks in defaultStoreAdapterA and refreshes adapter
 * B.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class DrugStoreSelectListener implements View.OnClickListener {
    private final DrugStoreAdapter owner;
    private final DefaultStoreInfo storeInfo;
    /**
     * Row index captured when the listener is created; it is used as an index into
     * defaultStoreAdapterB.
     */
    private final int position;

    DrugStoreSelectListener(DrugStoreAdapter owner, DefaultStoreInfo storeInfo, int position) {
        this.owner = owner;
        this.storeInfo = storeInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DefaultStoreInfo entity = storeInfo;
        if (entity.getDefaultState() != null && "Y".equals(entity.getDefaultState())) {
            CommonUtils.showToast(owner.context, "已选择！");
        } else {
            owner.activity.setDefaultStore(owner.activity.defaultStoreAdapterB, position, owner.selectedPosition);
            // Updated only after setDefaultStore, which needs the previous selection to unmark it.
            this.owner.selectedPosition = position;
            ((TextView) owner.view).setText(StringUtils.cutString(owner.activity.defaultStoreAdapterB.getItem(position).getDrugStoreName(), 7, "..."));
            JLog.i("" + owner.activity.defaultStoreAdapterB.getItem(position));
            CommonUtils.showToast(owner.context, "修改！");
            owner.activity.applyStoreChoice(owner.order, owner.activity.defaultStoreAdapterB, position);
        }
        // Runs on both paths, so a repeat tap on the chosen store also clears adapter A's marks.
        owner.activity.clearDefaultStates(owner.activity.defaultStoreAdapterA);
        owner.activity.defaultStoreAdapterB.notifyDataSetChanged();
    }
}
