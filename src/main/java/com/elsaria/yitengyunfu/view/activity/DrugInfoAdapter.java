/*
 * Binds each DrugInfo into a prescription list row. The prescription number appears as an orange
 * title that opens that prescription's details when tapped. The content text is hidden, the drug
 * count is shown without its fractional part, and all three cells get a white background.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.graphics.Color;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class DrugInfoAdapter extends ViewHolderAdapter<DrugInfo> {
    /**
     * Kept so each row's click listener can start activities from the owning screen.
     */
    final PrescriptionCombineActivity activity;

    DrugInfoAdapter(PrescriptionCombineActivity activity, Context context, int itemId) {
        super(context, itemId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(final ViewHolder holder, final DrugInfo entity) {
        // The count is cut at the first dot rather than rounded: "2.75" shows "2", ".5" shows an
        // empty cell, a value without a dot shows as is, and null shows "0".
        String count = entity.getDrugCount();
        if (count != null && count.indexOf(".") >= 0)
            count = count.substring(0, count.indexOf("."));
        holder.setText2(R.id.item_listview_prescription_title_tv, entity.getPrstrNo())
                .setTextColor2(R.id.item_listview_prescription_title_tv, Color.rgb(255, 165, 0))
                .setVisible(R.id.item_listview_prescription_content_tv, false)
                .setOnClickListener2(R.id.item_listview_prescription_title_tv, new DrugInfoClickListener(this, entity))
                .setText2(R.id.item_listview_prescription_schedule_tv, count == null ? "0" : count)
                .setBackgroundColor2(R.id.item_listview_prescription_title_tv, Color.rgb(255, 255, 255))
                .setBackgroundColor2(R.id.item_listview_prescription_content_tv, Color.rgb(255, 255, 255))
                .setBackgroundColor2(R.id.item_listview_prescription_schedule_tv, Color.rgb(255, 255, 255));
    }
}
