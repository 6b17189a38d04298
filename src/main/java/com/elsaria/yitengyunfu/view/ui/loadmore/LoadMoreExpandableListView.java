/*
 * Adds a LoadMoreFooter as the list's last, non-selectable row and watches scrolling. When
 * scrolling stops with the last row in view, the footer asks the listener for a page. The caller
 * then reports back with onLoadComplete or onLoadFailed.
 */
package com.elsaria.yitengyunfu.view.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that asks its OnLoadMoreListener for the next page when it is scrolled to
 * the end, and shows the loading state in a footer row, as LoadMoreListView does.
 */
public class LoadMoreExpandableListView extends ExpandableListView {
	private final LoadMoreFooter footer;

	public LoadMoreExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footer = new LoadMoreFooter(context);
		addFooterView(footer, null, false);
		// Set directly on this view, so a later setOnScrollListener replaces it and scrolling no
		// longer triggers loading.
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
					footer.loadMore();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		footer.onLoadMoreListener = listener;
	}

	/**
	 * A page has been loaded and the server holds totalCount groups in all: once the list shows
	 * them all, there is no more to load.
	 */
	public void onLoadComplete(int totalCount) {
		// Counts groups, not children. With 20 groups shown and a totalCount of 45, more is
		// loaded; at 45 groups the footer shows that nothing more follows.
		footer.loadComplete(getExpandableListAdapter().getGroupCount() < totalCount);
	}

	public void onLoadFailed() {
		footer.loadFailed();
	}
}
