/*
 * A ListView with the LoadMoreFooter as its last row. It keeps its own scroll listener, through
 * which scrolling to the end triggers loading, and callers still receive scroll events through the
 * overridden setOnScrollListener. The three forms of onLoadComplete decide in different ways
 * whether more pages follow: always, by a server total, or by a short page.
 */
package com.elsaria.yitengyunfu.view.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

/**
 * A ListView that asks its OnLoadMoreListener for the next page when it is scrolled to the end,
 * and shows the loading state in a footer row ("加载中…", "没有更多了", or a text of the caller).
 */
public class LoadMoreListView extends ListView {
	private final LoadMoreFooter footer;
	/**
	 * The caller's scroll listener; the list keeps its own and hands every event on.
	 */
	private OnScrollListener onScrollListener;

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footer = new LoadMoreFooter(context);
		addFooterView(footer, null, false);
		// Calls super directly, because this class's own setOnScrollListener only stores the
		// caller's listener.
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The footer is the last row, so it being in sight means the end is reached.
				if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
					footer.loadMore();
				}
				if (onScrollListener != null) {
					onScrollListener.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (onScrollListener != null) {
					onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
			}
		});
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		onScrollListener = l;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		footer.onLoadMoreListener = listener;
	}

	/**
	 * A page has been loaded; more may follow.
	 */
	public void onLoadComplete() {
		footer.loadComplete(true);
	}

	/**
	 * A page has been loaded and the server holds totalCount rows in all: once the list shows
	 * them all, there is no more to load.
	 */
	public void onLoadComplete(int totalCount) {
		// Header and footer views are taken out of the adapter's count. An adapter count of 23
		// with one header and the footer leaves 21 rows, so with a totalCount of 21 nothing more
		// is loaded.
		footer.loadComplete(getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount() < totalCount);
	}

	/**
	 * The page just loaded holds page.size() rows: fewer than pageSize means it was the last.
	 */
	public void onLoadComplete(List<?> page, int pageSize) {
		// With a pageSize of 20, a full page of 20 keeps loading possible and a page of 7 ends it.
		// A full last page costs one more request, whose empty answer then ends loading.
		footer.loadComplete(page.size() >= pageSize);
	}

	public void onLoadFailed() {
		footer.loadFailed();
	}

	public void setNoMoreData() {
		// Marks the end without a page count, for a caller that already knows the list is
		// complete.
		footer.noMoreData();
	}

	/**
	 * Ends loading and shows the text in the footer; scrolling to the end asks again.
	 */
	public void setLoadMoreViewText(String text) {
		footer.showText(text);
	}
}
