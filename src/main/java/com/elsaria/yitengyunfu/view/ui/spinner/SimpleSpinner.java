/*
 * A TextView that works as a drop-down. It shows the adapter's item at currentPos, opens an
 * AlertDialog list built on the same adapter when tapped, and reads its text again whenever the
 * adapter reports a change. Nothing happens on a tap until setAdapter has been called: showItems
 * returns early and the text stays empty.
 */
package com.elsaria.yitengyunfu.view.ui.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the text of its current item; a tap opens the list of items, and picking one makes it
 * current and tells the OnSpinnerSelectListener. setCurrentItem does not tell the listener.
 */
public class SimpleSpinner extends TextView {
	private StringSpinnerAdapter adapter;
	private OnSpinnerSelectListener itemListener;
	/**
	 * Defaults to 0, so after setAdapter the first item shows if the list has one.
	 */
	private int currentPos;

	public SimpleSpinner(Context context) {
		this(context, null);
	}

	public SimpleSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		// Setting a click listener also makes the view clickable, which a plain TextView is not by
		// default.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showItems();
			}
		});
	}

	public void setAdapter(StringSpinnerAdapter adapter) {
		this.adapter = adapter;
		// The caller refills the adapter's list later and notifies it; the text follows.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				showCurrentItem();
			}
		});
		showCurrentItem();
	}

	public void setItemListener(OnSpinnerSelectListener itemListener) {
		this.itemListener = itemListener;
	}

	public void setCurrentItem(int position) {
		currentPos = position;
		showCurrentItem();
	}

	public int getCurrentPos() {
		return currentPos;
	}

	/**
	 * The text of the current item as shown; "" while the list has no such item.
	 */
	public String getSpinnerText() {
		return getText().toString();
	}

	private void showCurrentItem() {
		// With no adapter, or a position past the list's end (such as 0 on an empty list), the
		// text is cleared instead of reading out of range.
		setText(adapter != null && currentPos < adapter.getCount() ? adapter.getItem(currentPos) : "");
	}

	private void showItems() {
		if (adapter == null) {
			return;
		}
		new AlertDialog.Builder(getContext()).setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The position is updated before the listener runs, so getCurrentPos and
				// getSpinnerText already give the picked item inside onSpinnerSelected.
				setCurrentItem(which);
				if (itemListener != null) {
					itemListener.onSpinnerSelected(which);
				}
			}
		}).show();
	}
}
