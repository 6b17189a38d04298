/*
 * Switches DrugStoreActivity from its search bar to its filter panel. Neither view is recreated;
 * only their visibility changes.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Shows the filter panel without sending a new request. The list keeps its last results.
 */
class DrugStoreShowSelectClickListener implements android.view.View.OnClickListener {
    final DrugStoreActivity activity;
    DrugStoreShowSelectClickListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.layoutStoreSelect.setVisibility(View.VISIBLE);
        // GONE removes the search bar from the layout, so the filter panel takes its place.
        activity.layoutStoreSearch.setVisibility(View.GONE);
    }
}
