/*
 * Load-more handler that requests the next page only while fewer groups are shown than
 * loadedCount, the record total set by OrderListCallback; the page index is advanced before
 * loading.
 */
package com.elsaria.yitengyunfu.view.fragment;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

/**
 * 加载更多事件
 */
class LoadMoreListener implements OnLoadMoreListener {
    final PrstGetFragment fragment;

    LoadMoreListener(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
         if(fragment.adapter.getGroupCount() <fragment. loadedCount) {
            fragment.pageIndex++;
             fragment.loadOrders();
        }
    }
}
