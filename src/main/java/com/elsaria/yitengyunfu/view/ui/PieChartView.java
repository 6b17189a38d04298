/*
 * Draws a pie chart inside a square centered in the view. Each onDraw recomputes that square from
 * the current size and radius. It then draws one arc per slice, in list order, each spanning its
 * value's share of the total. setPieChartCircleRadius and setData both request a redraw.
 */
package com.elsaria.yitengyunfu.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elsaria.yitengyunfu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *@描述: 饼图视图
 */
public class PieChartView extends View {

	private float radius = 100F;

	public PieChartView(Context context) {
		super(context);
		loadAttributes(null, 0);
	}

	public PieChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(attrs, defStyle);
	}

	private void loadAttributes(AttributeSet attrs, int defStyle) {
		final TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.PieChartView, defStyle, 0);
		// Index 0 is read as a dimension, so a dp value arrives converted to pixels; without the
		// attribute, 100 stays.
		radius = a.getDimension(0, radius);
		a.recycle();
	}

	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(attrs, 0);
	}

	public void setPieChartCircleRadius(int radius) {
		this.radius = radius;
		invalidate();
	}

	private RectF bounds = new RectF();

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		updateBounds();
		drawSlices(canvas);
	}

	private void drawSlices(Canvas canvas) {
		float sum = 0;
		float startAngle = 0;
		for (PieSlice slice : slices) {
			sum += slice.value;
		}

		for (PieSlice slice : slices) {
			// startAngle is kept in value units and scaled only when used: slices 1 and 3 (sum 4)
			// give start 0 sweep 90, then start 90 sweep 270.
			float sweepAngle = slice.value / sum * 360;
			drawSlice(canvas, slice.color, startAngle / sum * 360, sweepAngle,
					slice.filled);
			startAngle += slice.value;
		}
	}

	private void updateBounds() {
		// getWidth()/2 is integer division, so a 301-pixel width and radius 100 give left 50 and
		// right 250.
		bounds.left = (getWidth() / 2 - radius);
		bounds.top = (getHeight() / 2 - radius);
		bounds.right = (bounds.left + radius * 2);
		bounds.bottom = (bounds.top + radius * 2);
	}

	private List<PieSlice> slices = new ArrayList<PieSlice>();

	public void setData(List<PieSlice> slices) {
		// A null list keeps the current slices but still redraws; the caller's list is copied, not
		// kept.
		if (slices != null) {
			this.slices.clear();
			this.slices.addAll(slices);
		}
		invalidate();
	}

	protected void drawSlice(Canvas canvas, int color, float startAngle,
			float sweepAngle, boolean filled) {
		Paint p = new Paint();
		p.setFlags(Paint.ANTI_ALIAS_FLAG);
		if (filled) {
			p.setStyle(Paint.Style.FILL);
		} else {
			p.setStyle(Paint.Style.STROKE);
		}
		p.setColor(color);
		// Passing filled as useCenter makes filled slices wedges reaching the center, while
		// stroked ones draw only the outer arc.
		canvas.drawArc(bounds, startAngle, sweepAngle, filled, p);
	}

	private int selectedIndex = 0;
}
