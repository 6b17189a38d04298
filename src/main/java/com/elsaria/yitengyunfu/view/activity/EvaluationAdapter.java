/*
 * Binds one user evaluation into a row of the evaluation list in DoctDiscussActivoty. The row
 * shows the account, satisfaction text, rating bar, rating as text and the written comment.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.PharmacistEvaluationList;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class EvaluationAdapter extends ViewHolderAdapter<PharmacistEvaluationList>{
    final DoctDiscussActivoty activity;

    EvaluationAdapter(DoctDiscussActivoty activity,Context mContext, int mLayoutId){
        super(mContext,mLayoutId);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, PharmacistEvaluationList item) {
        // The same rating feeds both the bar and, joined to an empty string, the text beside it,
        // so the two show one value.
        holder.setText2(R.id.text_discuss_phone, item.getAccout())
                .setText2(R.id.item_faction,item.getUserSatisfaction())
                .setRating2(R.id.item_ration,item.getUserRating())
                .setText2(R.id.item_ration_text,""+item.getUserRating())
                .setText2(R.id.item_discuss,item.getUserEvaluate());

    }
}
