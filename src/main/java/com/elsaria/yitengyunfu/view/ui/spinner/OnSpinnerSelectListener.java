/*
 * Callback through which SimpleSpinner reports the position the user tapped.
 */
package com.elsaria.yitengyunfu.view.ui.spinner;

/**
 * Told by SimpleSpinner which item the user has picked.
 */
public interface OnSpinnerSelectListener {
	void onSpinnerSelected(int position);
}
