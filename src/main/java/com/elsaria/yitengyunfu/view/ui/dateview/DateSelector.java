/*
 * Wraps the platform DatePickerDialog. Each call to show builds a new dialog that opens on the
 * stored date, applies the min and max bounds, and forwards the picked date to the listener.
 */
package com.elsaria.yitengyunfu.view.ui.dateview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * A date picker dialog opened on year/month/day (month 0-based) and bounded by minDate and maxDate
 * ("yyyy-MM-dd"); the picked date goes to the DateSelectListener.
 */
public class DateSelector {
	/**
	 * The fields the user can turn.
	 */
	public enum SCROLLTYPE {
		YEAR, MONTH, DAY
	}

	/**
	 * The finest field shown.
	 */
	public enum SEENTYPE {
		DAY
	}

	private final Context context;
	private final DateSelectListener listener;
	/**
	 * The date shown when the dialog opens. month is 0-based.
	 */
	private final int year;
	private final int month;
	private final int day;
	private final String minDate;
	private final String maxDate;

	public DateSelector(Context context, DateSelectListener listener, int year, int month, int day,
			String minDate, String maxDate) {
		this.context = context;
		this.listener = listener;
		this.year = year;
		this.month = month;
		this.day = day;
		this.minDate = minDate;
		this.maxDate = maxDate;
	}

	/**
	 * The picker always shows year, month and day and lets all three turn, which is what every
	 * value of SCROLLTYPE and SEENTYPE asks for; so these two change nothing.
	 */
	public void setScrollTypes(SCROLLTYPE... scrollTypes) {
	}

	public void setSeenType(SEENTYPE seenType) {
	}

	public void show() {
		DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// The dialog's 0-based month is passed on unchanged.
				listener.onDateSet(year, monthOfYear, dayOfMonth);
			}
		}, year, month, day);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// Each bound is read as local midnight of its date. minDate is parsed first, so if it
			// fails, maxDate is not applied either.
			dialog.getDatePicker().setMinDate(format.parse(minDate).getTime());
			dialog.getDatePicker().setMaxDate(format.parse(maxDate).getTime());
		} catch (ParseException e) {
			// A bound that is not a date leaves the picker unbounded on that side.
			e.printStackTrace();
		}
		dialog.show();
	}
}
