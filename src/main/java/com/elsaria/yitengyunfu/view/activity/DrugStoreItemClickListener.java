/*
 * Opens the detail screen for a tapped store. It looks the store up in the activity's storeAdapter
 * by the clicked position and passes its id as the "StoreId" extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elsaria.yitengyunfu.logic.model.DrugStoreInfo;

class DrugStoreItemClickListener implements AdapterView.OnItemClickListener {
    final DrugStoreActivity activity;

    DrugStoreItemClickListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, DrugStoreDetailActivity.class);
        DrugStoreInfo drugStoreInfo = activity.storeAdapter.getItem(position);
        intent.putExtra("StoreId", drugStoreInfo.getStoreId());
        activity.startActivity(intent);
    }
}
