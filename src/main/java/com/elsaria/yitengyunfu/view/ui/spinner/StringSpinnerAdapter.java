/*
 * Serves a list of strings to a SimpleSpinner and to the AlertDialog it opens, one padded TextView
 * per row. It reads the caller's list every time it is asked.
 */
package com.elsaria.yitengyunfu.view.ui.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The items of a SimpleSpinner. It keeps the caller's list itself, so a caller that changes the
 * list and calls notifyDataSetChanged shows the new items.
 */
public class StringSpinnerAdapter extends BaseAdapter {
	private final Context context;
	private final List<String> items;

	public StringSpinnerAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are only positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			// 12 dp converted to pixels: at density 2 this is 24 px on every side.
			int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
			textView.setPadding(padding, padding, padding, padding);
			textView.setTextSize(16);
		}
		// This runs for recycled rows too, while padding and size are set only on new rows and
		// stay on reused ones.
		textView.setText(items.get(position));
		return textView;
	}
}
