/*
 * Runs when a store row is tapped. A store already marked as default only triggers an "already
 * chosen" toast. Any other store becomes the default in defaultStoreAdapterB in place of the
 * owner's previous selection. The owner's label then shows that store's name cut to 7 characters
 * with "...", and the choice is applied to the owner's order. Adapter A's marks are then cleared
 * and adapter B is refreshed, whichever path was taken.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class StoreItemClickListener implements View.OnClickListener {
    private final DefaultStoreInfo storeInfo;
    /**
     * Row index fixed when the listener is built; it is read against defaultStoreAdapterB.
     */
    private final int position;
    private final DrugStoreAdapter owner;

    StoreItemClickListener(DrugStoreAdapter owner, DefaultStoreInfo storeInfo, int position) {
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
            // Set after setDefaultStore so that call still receives the old position to unmark.
            this.owner.selectedPosition = position;
            ((TextView) owner.view).setText(StringUtils.cutString(owner.activity.defaultStoreAdapterB.getItem(position).getDrugStoreName(), 7, "..."));
            JLog.i("" + owner.activity.defaultStoreAdapterB.getItem(position));
            CommonUtils.showToast(owner.context, "修改！");
            owner.activity.applyStoreChoice(owner.order, owner.activity.defaultStoreAdapterB, position);
        }
        // Clearing adapter A happens even when the tapped store was already chosen.
        owner.activity.clearDefaultStates(owner.activity.defaultStoreAdapterA);
        owner.activity.defaultStoreAdapterB.notifyDataSetChanged();
    }
}
