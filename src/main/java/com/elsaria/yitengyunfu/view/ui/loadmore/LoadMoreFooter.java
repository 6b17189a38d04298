/*
 * Holds the load state shared by both load-more lists. loading blocks repeat requests until a page
 * is answered. noMoreData blocks them until a call resets the state. The text row shows which
 * state the footer is in.
 */
package com.elsaria.yitengyunfu.view.ui.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The footer row of the load-more lists and their loading state. The text sits in a frame, so a
 * hidden text leaves a row of height 0.
 */
class LoadMoreFooter extends FrameLayout {
	private final TextView textView;
	OnLoadMoreListener onLoadMoreListener;
	/**
	 * Set while a page is asked for; the list calls the listener again only after the page has
	 * been answered.
	 */
	private boolean loading;
	private boolean noMoreData;

	LoadMoreFooter(Context context) {
		super(context);
		textView = new TextView(context);
		// 10dp converted to pixels for the screen's density, for example 30 px at density 3.
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		textView.setGravity(Gravity.CENTER);
		// Hidden until the first load starts.
		textView.setVisibility(View.GONE);
		addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * The list has been scrolled to its end: asks the listener for the next page.
	 */
	void loadMore() {
		// Reaching the end again while a page is pending, after the last page, or with no listener
		// set does nothing.
		if (loading || noMoreData || onLoadMoreListener == null) {
			return;
		}
		loading = true;
		show("加载中…");
		onLoadMoreListener.onLoadMore();
	}

	/**
	 * A page has been loaded; hasMore tells whether another may follow.
	 */
	void loadComplete(boolean hasMore) {
		if (hasMore) {
			loading = false;
			noMoreData = false;
			// A completed page with more to follow leaves no footer text.
			textView.setVisibility(View.GONE);
		} else {
			noMoreData();
		}
	}

	void loadFailed() {
		// Goes through showText, so a failed page can be retried by scrolling to the end again.
		showText("加载失败");
	}

	void noMoreData() {
		loading = false;
		noMoreData = true;
		show("没有更多了");
	}

	/**
	 * Ends loading and shows the text; scrolling to the end asks again.
	 */
	void showText(String text) {
		loading = false;
		noMoreData = false;
		show(text);
	}

	private void show(String text) {
		textView.setText(text);
		textView.setVisibility(View.VISIBLE);
	}
}
