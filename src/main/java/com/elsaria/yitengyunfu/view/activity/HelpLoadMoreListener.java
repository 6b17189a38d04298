/*
 * Loads the next help page on a load-more event, but only while the adapter holds fewer items than
 * the activity's loadedCount.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class HelpLoadMoreListener implements OnLoadMoreListener {
    final HelpActivity activity;
    HelpLoadMoreListener(HelpActivity helpActivity) {
        activity = helpActivity;
    }
    @Override
    public void onLoadMore() {
        if (activity.helperAdapter.getCount() < activity.loadedCount) {
            // pageIndex is bumped before loadHelpers, so that call fetches the following page.
            activity.pageIndex++;
            activity.loadHelpers();
        }
    }
}
