/*
 * Binds each DrugInfo search result to one list row for SearchActivity. ViewHolderAdapter calls
 * bindViewHolder for each row, and the method loads the drug picture through Picasso, fills the
 * text fields and shows or hides a marker icon. The activity reference is used only to turn dip
 * sizes into pixels for the image.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class DrugListAdapter extends ViewHolderAdapter<DrugInfo> {

    final SearchActivity activity;

    DrugListAdapter(SearchActivity activity, Context context, int resId) {
        super(context, resId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, DrugInfo info) {
        // The same imgfail drawable is shown while the image loads and when loading fails.
        ImageView imageView = (ImageView) holder.findView(R.id.imageView);
        // The image is resized to 95 by 80 passed through DensityUtils.dipToPx. Tagging with
        // context groups these requests under the screen's context.
        Picasso.with(context).load(info.getDrugImageUrl()).placeholder(R.drawable.imgfail).error(R.drawable.imgfail).tag(context).resize(DensityUtils.dipToPx(activity, 95.0F), DensityUtils.dipToPx(activity, 80.0F)).into(imageView);
        // The price gets a 元 suffix and the flow distance gets an "m" suffix. The next line shows
        // the marker only when getIsQAAgree equals "Y" in any letter case; otherwise the marker is
        // GONE and takes no space.
        holder.setText2(R.id.drug_name, info.getDrugCommonName()).setText2(R.id.drug_speci, info.getDrugSpeci()).setText2(R.id.drug_price, info.getDrugPrice() + "元").setText2(R.id.drug_place, info.getDrugStoreName()).setText2(R.id.drug_flow, String.valueOf(info.getFlowSpace()) + "m");
        ((ImageView) holder.findView(R.id.imageView_vector)).setVisibility("Y".equalsIgnoreCase(info.getIsQAAgree()) ? View.VISIBLE : View.GONE);
    }
}
