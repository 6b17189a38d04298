/*
 * Requests the next search page only while the adapter shows fewer rows than loadCount, the
 * server's total. Otherwise it does nothing, and the list state is left unchanged.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class SearchLoadMoreListener implements OnLoadMoreListener {

    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.adapter.getCount() < activity.loadCount) {
            activity.pageIndex++;
            activity.searchDrugs();
        }
    }
}
