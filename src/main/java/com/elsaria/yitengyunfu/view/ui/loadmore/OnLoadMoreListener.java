/*
 * The caller fetches the next page and then reports back through the list's onLoadComplete or
 * onLoadFailed.
 */
package com.elsaria.yitengyunfu.view.ui.loadmore;

/**
 * Called by LoadMoreListView and LoadMoreExpandableListView when the list is scrolled to its end.
 */
public interface OnLoadMoreListener {
	void onLoadMore();
}
