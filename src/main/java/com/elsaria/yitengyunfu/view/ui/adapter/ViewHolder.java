/*
 * Inflates a row layout once and stores itself as the row view's tag, so a recycled view hands
 * back the same holder with its cached child lookups. get either builds a new holder or recovers
 * the tagged one and updates its position. Each setter finds a child by id through a SparseArray
 * cache, changes it and returns the holder so calls can be chained. Image loading goes through
 * Picasso, with a relative path turned into a full URL.
 */
package com.elsaria.yitengyunfu.view.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;

/**
 * 
 * 描述:通用的BaseAdapter的ViewHolder
 */
public class ViewHolder  {
	/**
	 * 返回tag
	 */
	Object tag;

	private final SparseArray<View> views;
	private final Context context;
	private View convertView;
	private int position;

	private ViewHolder(Context context, ViewGroup viewGroup, int layoutId,
			int position) {
		this.context = context;
		this.position = position;
		this.views = new SparseArray<View>();
		// attachToRoot false gives the row the parent's layout parameters without adding it, which
		// the list does itself.
		convertView = LayoutInflater.from(context).inflate(layoutId,
				viewGroup, false);
		convertView.setTag(this);
	}

	/**
	 * 生成ViewHolder
	 */
	public static ViewHolder get(Context context, View convertView,
			ViewGroup parent, int layoutId, int position) {
		final ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder(context, parent, layoutId, position);
		} else {
			// Assumes any convertView was made here; a view tagged with something else fails this
			// cast.
			holder = (ViewHolder) convertView.getTag();
			holder.position = position;
		}

		return holder;
	}
	/**
	 * 返回view
	 */
	public <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	/**
	 * 设置文本
	 */
	public ViewHolder setText2(int viewId, String text) {
		TextView view = findViewById(viewId);
		view.setText(text);
		return this;
	}

	/**
	 * 设置图片资源
	 */
	public ViewHolder setImageResource2(int viewId, int drawableId) {
		ImageView view = findViewById(viewId);
		view.setImageResource(drawableId);
		return this;
	}

	/**
	 * 设置背景颜色
	 */
	public ViewHolder setBackgroundColor2(int viewId, int color) {
		View view = findViewById(viewId);
		view.setBackgroundColor(color);
		return this;
	}

	/**
	 * 设置背景图片
	 */
	public ViewHolder setBackgroundResource2(int viewId, int backgroundRes) {
		View view = findViewById(viewId);
		view.setBackgroundResource(backgroundRes);
		return this;
	}

	/**
	 * 设置textColor
	 */
	public ViewHolder setTextColor2(int viewId, int textColor) {
		TextView view = findViewById(viewId);
		view.setTextColor(textColor);
		return this;
	}

	/**
	 * 设置textColor
	 */
	public ViewHolder setTextColorRes(int viewId, int textColor) {
		TextView view = findViewById(viewId);
		// textColor is a color resource id, resolved to a color value here rather than used
		// directly.
		view.setTextColor(context.getResources().getColor(textColor));
		return this;
	}

	/**
	 * 加载asyncImageView图片
	 */
	public ViewHolder loadImage(int viewId, String url) {
		ImageView imageView = findViewById(viewId);
		Picasso.with(context).load(toFullUrl(url)).placeholder(R.drawable.defaultpic)
				.error(R.drawable.defaultpic).tag(context).into(imageView);
		return this;
	}

	public static String toFullUrl(String url) {
		if (url == null || url.length() == 0 || url.startsWith("http://")) {
			return url;
		}
		return "http://images.example" + url;
	}

	/**
	 * 根据visible来设置viewId View是否可见，
	 */
	public ViewHolder setVisible(int viewId, boolean visible) {
		View view = findViewById(viewId);
		// GONE also frees the view's layout space, unlike INVISIBLE.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * 根据rating设置ratingbar
	 */
	public ViewHolder setRating2(int viewId, float rating) {
		RatingBar view = findViewById(viewId);
		view.setRating(rating);
		return this;
	}

	/**
	 * 根据listener设置OnClickListener
	 */
	public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
		View view = findViewById(viewId);
		view.setOnClickListener(listener);
		return this;
	}

	/**
	 * 根据checked设置Checkable的选中状态。
	 */
	public ViewHolder setChecked2(int viewId, boolean checked) {
		Checkable view = (Checkable) findViewById(viewId);
		view.setChecked(checked);
		return this;
	}

	/**
	 * 获取对应的convertView
	 */
	public View getConvertView() {
		return convertView;
	}

	/**
	 * 返回position，若position为-1，抛IllegalStateException 异常
	 */
	public int getPosition() {
		if (position == -1) {
			throw new IllegalStateException(
					"Use BaseAdapterHelper constructor "
							+ "with position if you need to retrieve the position.");
		}
		return position;
	}

	@SuppressWarnings("unchecked")
	private <T extends View> T findViewById(int viewId) {
		View view = views.get(viewId);
		// A view not found is stored as null, so SparseArray.get misses again and the lookup
		// repeats on each call.
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}
}
