/*
 * Binds each RemindDetail reminder row. The use flag picks which status widgets show. Drug name,
 * usage, place description and use time are always written, with nulls turned into empty text.
 * Rows not yet taken get a confirm label wired to ConfirmDrugClickListener with the row's detail.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class AlarmListAdapter extends ViewHolderAdapter<RemindDetail> {
	final AlarmActivity activity;
	AlarmListAdapter(AlarmActivity activity, Context context, int resLayoutId) {
		super(context, resLayoutId);
		this.activity = activity;
	}

	@Override
	protected void bindViewHolder(ViewHolder holder, final RemindDetail detail) {
		// Only the exact string "Y" counts as taken; null or any other value falls to the else
		// branch. INVISIBLE rather than GONE keeps each hidden widget's space, so the row layout
		// does not shift between the two states.
		if ("Y".equals(detail.getUseFlag())) {
			((TextView)holder.findView(R.id.tvStateDoctor)).setVisibility(View.VISIBLE);
			((TextView)holder.findView(R.id.tvStateConfirm)).setVisibility(View.INVISIBLE);
			((TextView)holder.findView(R.id.tvStateTime)).setVisibility(View.VISIBLE);
			((ImageView)holder.findView(R.id.imgState)).setVisibility(View.VISIBLE);
		} else {
			((TextView)holder.findView(R.id.tvStateDoctor)).setVisibility(View.INVISIBLE);
			((TextView)holder.findView(R.id.tvStateConfirm)).setVisibility(View.VISIBLE);
			((TextView)holder.findView(R.id.tvStateTime)).setVisibility(View.INVISIBLE);
			((ImageView)holder.findView(R.id.imgState)).setVisibility(View.INVISIBLE);

			// The confirm label and its click handler are set only in this branch, where the label
			// is visible.
			holder.setText2(R.id.tvStateConfirm, "未服")
					.setOnClickListener2(R.id.tvStateConfirm, new ConfirmDrugClickListener(this, detail));
		}
		// A null place description is replaced by "" so the view never receives null.
		String drugPlace = detail.getDrugExecWhileDesc();
		if (drugPlace == null) drugPlace = "";
		holder.setText2(R.id.tv_alarm_drug_name, detail.getDrugName())
				.setText2(R.id.tv_alarm_drug_use, detail.getDrugExecUse())
				.setText2(R.id.tvDrugPlace, drugPlace)
				.setText2(R.id.tvStateTime, (detail.getUseDTime() != null) ? detail.getUseDTime() : "");
	}
}
