/*
 * One pie slice: its value sets its angle share; color and fill set drawing.
 */
package com.elsaria.yitengyunfu.view.ui;

public final class PieSlice {
	float value;
	int color;
	boolean filled;

	public PieSlice(float value, int color, boolean filled) {
		super();
		this.value = value;
		this.color = color;
		this.filled = filled;
	}
}
