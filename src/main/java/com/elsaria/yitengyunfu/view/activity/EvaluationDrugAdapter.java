/*
 * Binds DrugInfo items to the drug rows of DrugStoreEvaluationActivity through the ViewHolder
 * chain: image, common name, specification, and price with the 元 suffix.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class EvaluationDrugAdapter extends ViewHolderAdapter<DrugInfo> {

    final DrugStoreEvaluationActivity activity;

    EvaluationDrugAdapter(DrugStoreEvaluationActivity activity,Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        this.activity = activity;
    }

    /**
     * Each call rewrites all four bound views, so a recycled row shows none of the values of the
     * item it held before.
     */
    @Override
    protected void bindViewHolder(ViewHolder holder, DrugInfo item) {
        holder.
                loadImage(R.id.item_drugstore_drug_detail_info_picture, item.getDrugImageUrl()).
                setText2(R.id.item_drugstore_drug_detail_info_name, item.getDrugCommonName()).
                setText2(R.id.item_drugstore_drug_detail_info_specifications, item.getDrugSpeci()).
                setText2(R.id.item_drugstore_drug_detail_info_price, item.getDrugPrice() + "元");
    }
}
