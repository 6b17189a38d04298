package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class MessageDetailLoadMoreListener implements OnLoadMoreListener {

    final SystemMessageDetailActivity activity;

    MessageDetailLoadMoreListener(SystemMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // totalCount holds the server's total record count. Fetch the next page while fewer rows
        // are shown; otherwise tell the list there is no more.
        if (activity.adapter.getCount() < activity.totalCount) {
            activity.pageIndex++;
            activity.requestMessages(activity.messageType);
        } else {
            activity.listView.setNoMoreData();
        }
    }
}
