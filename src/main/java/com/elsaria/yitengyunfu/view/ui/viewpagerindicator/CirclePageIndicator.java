/*
 * Draws one small circle per page of the attached ViewPager and fills the circle at the pager's
 * current item. It registers its own listener on the pager and forwards every callback to the one
 * set through setOnPageChangeListener. onMeasure and onDraw both derive the layout from the page
 * count. When the count changes, notifyDataSetChanged must be called to get the new size and
 * drawing.
 */
package com.elsaria.yitengyunfu.view.ui.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per page of its ViewPager, the current page's filled, centred in the padded area.
 */
public class CirclePageIndicator extends View {
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener onPageChangeListener;
	/**
	 * 3 dp converted to pixels; circle centres sit 4 radii apart.
	 */
	private final float radius;
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Redraws on every page change and hands the change on to the caller's listener.
	 */
	private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (onPageChangeListener != null) {
				onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// Only a selection moves the filled circle, so scrolling causes no redraw.
			invalidate();
			if (onPageChangeListener != null) {
				onPageChangeListener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (onPageChangeListener != null) {
				onPageChangeListener.onPageScrollStateChanged(state);
			}
		}
	};

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		radius = 3 * density;
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(density);
		strokePaint.setColor(0xFF888888);
		fillPaint.setColor(0xFF888888);
	}

	public void setViewPager(ViewPager viewPager) {
		if (this.viewPager != null) {
			// Detached from the previous pager so that pager's page changes no longer redraw this
			// view.
			this.viewPager.removeOnPageChangeListener(pageListener);
		}
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener(pageListener);
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
		this.onPageChangeListener = onPageChangeListener;
	}

	/**
	 * The pager's page count has changed.
	 */
	public void notifyDataSetChanged() {
		// The measured width depends on the page count, so a relayout is needed as well as a
		// redraw.
		requestLayout();
		invalidate();
	}

	private int getPageCount() {
		return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getPageCount();
		// Circles are one diameter apart.
		int width = (int) (getPaddingLeft() + getPaddingRight() + radius * 2 * (2 * count - 1) + 1);
		int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 1);
		// resolveSize keeps these sizes unless the parent's spec is exact or smaller.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getPageCount();
		if (count == 0) {
			return;
		}
		float space = getWidth() - getPaddingLeft() - getPaddingRight();
		// Centres the row in the padded width: with 100 px of space and a 60 px row, the first
		// circle's edge sits 20 px in.
		float left = getPaddingLeft() + (space - radius * 2 * (2 * count - 1)) / 2;
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < count; i++) {
			// With radius 6 the centres fall at left+6, left+30 and left+54.
			float cx = left + radius + i * radius * 4;
			canvas.drawCircle(cx, cy, radius, i == viewPager.getCurrentItem() ? fillPaint : strokePaint);
		}
	}
}
