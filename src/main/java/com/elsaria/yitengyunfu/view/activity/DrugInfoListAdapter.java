/*
 * Fills a drug row in the store detail list with common name, specification and price, then loads
 * the drug image through Picasso into the row's image view.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class DrugInfoListAdapter extends ViewHolderAdapter<DrugInfo> {
	final DrugStoreDetailActivity activity;
	DrugInfoListAdapter(DrugStoreDetailActivity activity, Context context, int resLayoutId) {
		super(context, resLayoutId);
		this.activity = activity;
	}

	@Override
	protected void bindViewHolder(ViewHolder holder, DrugInfo info) {
		holder.setText2(R.id.tvDrugName, info.getDrugCommonName())
				.setText2(R.id.tvDrugSpecification, info.getDrugSpeci())
				.setText2(R.id.tvMedicareMoney, info.getDrugPrice() + "元");

		ImageView imgDrugReconnoitre = (ImageView) holder.findView(R.id.imgDrugReconnoitre);
		// The image is scaled to 80 by 70 dp, converted to pixels for the device density, and
		// center-cropped to fill. The same drawable serves while loading and on failure.
		Picasso.with(context)
				.load(info.getDrugImageUrl())
				.placeholder(R.drawable.picture_hits)
				.error(R.drawable.picture_hits)
				.resize(DensityUtils.dipToPx(context, 80), DensityUtils.dipToPx(context, 70))
				.centerCrop()
				.into(imgDrugReconnoitre);
	}
}
