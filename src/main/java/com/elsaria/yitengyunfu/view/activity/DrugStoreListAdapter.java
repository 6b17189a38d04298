/*
 * Binds one store row: name, comment score shown both as a rating and as text, and open status,
 * with the status color chosen by its text. The store image loads through Picasso, with a default
 * icon set as background when the path is empty.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugStoreInfo;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class DrugStoreListAdapter extends ViewHolderAdapter<DrugStoreInfo> {
	final DrugStoreActivity activity;
	DrugStoreListAdapter(DrugStoreActivity activity, Context context, int resLayoutId) {
		super(context, resLayoutId);
		this.activity = activity;
	}

	@Override
	protected void bindViewHolder(ViewHolder holder, DrugStoreInfo info) {
		holder.setText2(R.id.tvStoreName, info.getDrugStoreName())
			.setBackgroundResource2(R.id.tvStoreStyle, R.drawable.store_cloisite_style)
			.setText2(R.id.tvDistance, "500m")
			.setVisible(R.id.tvDistance, false)
			.setRating2(R.id.ratingStoreEvaluation, info.getCommentScore())
			.setText2(R.id.tvCommentScore, String.valueOf(info.getCommentScore()))
			.setText2(R.id.tvStoreState, info.getStatus());

		if ("Y".equals(info.getIsQAAgree())) {
		}
		holder.setVisible(R.id.tvStoreStyle, false);

		ImageView imgDrugReconnoitre = (ImageView) holder.findView(R.id.imgDrugReconnoitre);
		Picasso.with(activity.activity)
				.load("".equals(info.getStoreImgPath()) ? null : info.getStoreImgPath())
				.placeholder(R.drawable.picture_hits)
				.error(R.drawable.picture_hits)
				.resize(DensityUtils.dipToPx(activity.activity, 80), DensityUtils.dipToPx(activity.activity, 70))
				.into(imgDrugReconnoitre);

		// Only the exact status "休息中" gets the down_blue color; every other status, null included,
		// gets main_red.
		if ("休息中".equals(info.getStatus())) {
			holder.setTextColorRes(R.id.tvStoreState, R.color.down_blue);
		} else {
			holder.setTextColorRes(R.id.tvStoreState, R.color.main_red);
		}

		// For an empty path the image view also gets the default icon as its background.
		if ("".equals(info.getStoreImgPath())) {
			holder.setBackgroundResource2(R.id.imgDrugReconnoitre, R.drawable.defult_icon);
		}
	}
}
