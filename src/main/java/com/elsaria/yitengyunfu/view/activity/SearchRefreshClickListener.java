/*
 * Restarts the drug search from page 1. DrugSearchCallback clears the adapter for page 1 before
 * adding results.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class SearchRefreshClickListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchRefreshClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageIndex = 1;
        activity.searchDrugs();
    }
}
