/*
 * Load-more handler for the store list. It requests the next page with the current spinner filters
 * only while the loaded row count is below the server total held in spareCounter.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class DrugStoreLoadMoreListener implements OnLoadMoreListener {
    final DrugStoreActivity activity;

    DrugStoreLoadMoreListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onLoadMore() {
        // With 45 records and 20 rows loaded it advances pageIndex and requests; at 45 of 45 it
        // marks the list as having no more data.
        if (activity.spareCounter > activity.storeAdapter.getCount()) {
            activity.pageIndex++;
            activity.requestStoreList(activity.spinnerSelect.getSpinnerText(),
                    activity.spinnerSelectState.getSpinnerText(), "");
        } else {
            activity.listViewDrugStore.setNoMoreData();
        }
    }
}
