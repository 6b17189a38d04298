/*
 * Base list adapter that holds its own copy of the items and adds one extra footer row with a
 * spinner when showFooter is true. Positions below items.size() are data rows: getView has the
 * subclass create a holder, tags it with the item and binds it. The footer position gets view type
 * 1, no item, and cannot be clicked. Mutators change the list and then call notifyDataSetChanged.
 */
package com.elsaria.yitengyunfu.view.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述 ：带有加载功能的Adapter
 */
public abstract class LoadMoreAdapter<T, H extends ViewHolder> extends
		BaseAdapter {
	/**
	 * 适配器数据集
	 */
	protected final List<T> items;
	protected static final String TAG = LoadMoreAdapter.class.getSimpleName();

	public final Context context;
	/**
	 * 指示是否显示底部
	 */
	protected boolean showFooter = false;

	protected final int layoutId;

	public LoadMoreAdapter(Context context, int layoutId, List<T> list) {
		// Copies the given list so later edits by the caller do not change what is shown; null
		// yields an empty list.
		items = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
		this.context = context;
		this.layoutId = layoutId;
	}

	public LoadMoreAdapter(Context context, int layoutId) {
		this(context, layoutId, null);
	}

	@Override
	public int getCount() {
		// With showFooter true and 3 items this returns 4, and position 3 is the footer.
		return (showFooter ? 1 : 0) + items.size();
	}

	@Override
	public T getItem(int position) {
		if (position >= items.size()) {
			return null;
		}
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two types keep ListView from passing a footer view as convertView for a data row, or the
		// reverse.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position >= items.size() ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 0) {
			H holder = createViewHolder(position, convertView, parent);
			T t = getItem(position);
			holder.setTag(t);
			bindViewHolder(holder, t);
			return holder.getConvertView();
		} else {
			return createFooterView(convertView, parent);
		}
	}

	protected abstract H createViewHolder(int position, View convertView,
			ViewGroup parent);

	protected abstract void bindViewHolder(H holder, T item);

	private View createFooterView(View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			// A recycled footer view is returned as is, since it already holds its ProgressBar.
			FrameLayout fl = new FrameLayout(context);
			view = fl;

			fl.setForegroundGravity(Gravity.CENTER);
			ProgressBar pb = new ProgressBar(context);
			fl.addView(pb);
		} else {
			view = convertView;
		}
		return view;
	}

	@Override
	public boolean isEnabled(int position) {
		return position < items.size();
	}

	/**
	 * 添加数据集到适配器
	 */
	public void addAll(List<T> it) {
		items.addAll(it);
		notifyDataSetChanged();
	}
	
	/**
	 * 用新数据集替换适配器数据
	 */
	public void setData(List<T> it) {
		items.clear();
		items.addAll(it);
		notifyDataSetChanged();
	}

	public void remove(T t) {
		items.remove(t);
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

}
