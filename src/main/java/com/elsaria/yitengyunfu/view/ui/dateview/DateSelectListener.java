/*
 * Callback interface through which DateSelector reports the chosen date.
 */
package com.elsaria.yitengyunfu.view.ui.dateview;

/**
 * Told the date picked in a DateSelector; monthOfYear is 0-based like Calendar.MONTH.
 */
public interface DateSelectListener {
	void onDateSet(int year, int monthOfYear, int dayOfMonth);
}
