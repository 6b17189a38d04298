package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class MessagesLoadMoreListener implements OnLoadMoreListener {

    final SystemMessagesActivity activity;

    MessagesLoadMoreListener(SystemMessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // totalCount is the server's total record count. Request the next page while fewer rows are
        // shown; otherwise report that there is no more data.
        if (activity.adapter.getCount() < activity.totalCount) {
            activity.pageIndex++;
            activity.requestMessages();
        } else {
            activity.listView.setNoMoreData();
        }
    }
}
