/*
 * A self-reposting Runnable drives the paging on the view's message queue. startAutoScroll queues
 * it once, each run turns one page and queues itself again, and leaving the window removes it.
 */
package com.elsaria.yitengyunfu.view.ui.loopviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that, once startAutoScroll is called, turns to the next page every interval
 * milliseconds, from the last page back to the first.
 */
public class AutoLoopViewPager extends ViewPager {
	/**
	 * Read on every run, so a new interval takes effect after the pending turn.
	 */
	private long interval;
	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			if (getAdapter() != null && getAdapter().getCount() > 0) {
				// Wraps with modulo, so with 3 pages the pager goes from page 2 back to page 0.
				setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
			}
			// Reposts even when there is no adapter or no pages, so turning starts once pages
			// appear.
			postDelayed(this, interval);
		}
	};

	public AutoLoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void startAutoScroll() {
		// Any pending run is removed first, so calling start twice does not create two loops.
		removeCallbacks(scrollTask);
		postDelayed(scrollTask, interval);
	}

	@Override
	protected void onDetachedFromWindow() {
		// A pager that has left the screen stops turning.
		removeCallbacks(scrollTask);
		super.onDetachedFromWindow();
	}
}
