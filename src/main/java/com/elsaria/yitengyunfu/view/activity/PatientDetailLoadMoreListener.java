/*
 * Loads the next page of cards when the detail list scrolls to its end, or marks the list as
 * complete.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class PatientDetailLoadMoreListener implements OnLoadMoreListener {
    final PatientDetailActivity activity;

    PatientDetailLoadMoreListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // For example, with 25 records and 10 rows shown, pageIndex is advanced and another page
        // is requested; at 25 rows the no-more-data state is set.
        if (activity.itemIndex > activity.patientDetailAdapter.getCount()) {
            activity.pageIndex++;
            activity.loadVisitDetails();
        } else {
            activity.listViewPatientDetail.setNoMoreData();
        }
    }
}
