/*
 * Binds one pharmacist record into a row of the pharmacist list in DoctActivity. The row shows the
 * name, type, rating bar and its number, online status, treatment type and head image.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DoctList;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class DoctAdapter extends ViewHolderAdapter<DoctList>{
    final DoctActivity activity;

    DoctAdapter(DoctActivity activity,Context mContext, int mLayoutId){
        super(mContext,mLayoutId);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, DoctList item) {
        // Each setter returns the holder, so the calls chain. The score becomes text by joining it
        // to an empty string. Only an IsOnLine value of exactly "Y" shows online; any other value,
        // including null, shows offline.
        holder.setText2(R.id.item_name,item.getPharmaName())
                .setText2(R.id.item_type,item.getPharmaType())
                .setRating2(R.id.item_rating,item.getCommentScore())
                .setText2(R.id.item_rating_text,""+item.getCommentScore())
                .setText2(R.id.item_line,"Y".equals(item.getIsOnLine())?"在线":"离线")
                .setText2(R.id.item_treat,item.getTreatType())
                .loadImage(R.id.item_image,item.getHeadImgPath());
    }
}
