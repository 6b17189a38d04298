/*
 * Binds one user review row with the masked account, star rating, rating text and review text, and
 * loads the user's head image through Picasso.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.UserTalkInfo;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class UserTalkListAdapter extends ViewHolderAdapter<UserTalkInfo> {
	final DrugStoreDetailActivity activity;
	UserTalkListAdapter(DrugStoreDetailActivity activity, Context context, int resLayoutId) {
		super(context, resLayoutId);
		this.activity = activity;
	}

	@Override
	protected void bindViewHolder(ViewHolder holder, UserTalkInfo info) {
		// mask the middle part of the account
		if (activity.textBuilder.length() != 0) activity.textBuilder.delete(0, activity.textBuilder.length());
		activity.textBuilder.append(info.getAccout());
		// Characters 3 to 8 become six asterisks. An 11-character account keeps its first 3 and
		// last 2 characters, while a 7-character one keeps only its first 3, since the end index
		// is clamped to the length.
		activity.textBuilder.replace(3, 9, "******");
		
		holder.setText2(R.id.tvAccount, activity.textBuilder.toString())
				.setRating2(R.id.ratingEvaluationCount, Float.parseFloat(StringUtils.isEmpty(info.getUserRating()) ? "0" : info.getUserRating()))
				.setText2(R.id.tvUserEvaluationCount, info.getUserRating())
				.setText2(R.id.tvUserEvaluation, info.getUserEvaluate());

		ImageView imgHead = (ImageView) holder.getConvertView().findViewById(R.id.imgHead);
		// Tagging the request with the activity lets Picasso pause, resume or cancel all of that
		// screen's image loads together.
		Picasso.with(activity)
				.load(info.getHeadImgPath())
				.placeholder(R.drawable.face)
				.error(R.drawable.face)
				.resize(DensityUtils.dipToPx(context, 50), DensityUtils.dipToPx(context, 50))
				.tag(activity)
				.into(imgHead);
	}
}
