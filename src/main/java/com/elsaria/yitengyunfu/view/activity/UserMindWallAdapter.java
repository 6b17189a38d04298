/*
 * Binds one mind-wall entry into a row of the mind-wall preview on the pharmacist detail screen:
 * head image, phone, amount and remarks. PharmacistInfoCallback clears and fills this adapter from
 * the detail reply.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.UserMindWallList;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class UserMindWallAdapter extends ViewHolderAdapter<UserMindWallList>{
    final DoctDetActivity activity;

    UserMindWallAdapter(DoctDetActivity activity,Context mContext, int mLayoutId){
        super(mContext,mLayoutId);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, UserMindWallList item) {
        holder.loadImage(R.id.item_head,item.getHeadImgPath())
                .setText2(R.id.item_number,item.getPhone())
                .setText2(R.id.item_money,item.getMoney())
                .setText2(R.id.item_remarks,item.getRemarks());
    }
}
