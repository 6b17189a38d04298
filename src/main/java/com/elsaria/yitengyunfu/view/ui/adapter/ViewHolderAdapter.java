/*
 * Fixes the holder type to ViewHolder, so subclasses only bind items; rows are inflated or reused
 * from layoutId through ViewHolder.get.
 */
package com.elsaria.yitengyunfu.view.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 
 *@描述: 通用的BaseAdapter的ViewHolder，ViewHolder带有Tag
 */
public abstract class ViewHolderAdapter<T> extends
		LoadMoreAdapter<T, ViewHolder> {

	public ViewHolderAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	@Override
	protected ViewHolder createViewHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.get(context, convertView, parent, layoutId, position);
	}
}
