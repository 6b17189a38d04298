package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

/**
 * Requests the next page of patient visits at the end of the list. It does so only while
 * loadedCount, the server's total record count, exceeds the number of rows the adapter already
 * holds.
 */
class PatientLoadMoreListener implements OnLoadMoreListener {
    final PatientManagerActivity activity;

    PatientLoadMoreListener(final PatientManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadMore() {
        // load the next page only while not all records are shown
        if (activity.loadedCount > activity.patVisitAdapter.getCount()) {
            ++activity.pageIndex;
            activity.loadPatVisits();
        }
    }
}
