/*
 * On a load-more event, requests the next history page only while fewer groups are shown than the
 * total record count last stored in position; otherwise nothing happens.
 */
package com.elsaria.yitengyunfu.view.fragment;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class HistoryLoadMoreListener implements OnLoadMoreListener {
    final PrstHistoryFragment historyFragment;
    HistoryLoadMoreListener(PrstHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }
    @Override
    public void onLoadMore() {
        if(historyFragment.adapter.getGroupCount() < historyFragment.position) { // 判断是否超出总数据量
            historyFragment.pageIndex++;
            historyFragment.requestPrstList();
        }
    }
}
