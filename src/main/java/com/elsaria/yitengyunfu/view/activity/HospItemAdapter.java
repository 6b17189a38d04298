/*
 * Binds each hospital row: the background marks the activity's selected position, the image view
 * loads the hospital picture through Picasso, and the text shows the hospital name.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.HospList;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class HospItemAdapter extends ViewHolderAdapter<HospList> {
    final HospActivity activity;

    HospItemAdapter(HospActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, HospList item) {
        int position = holder.getPosition();
        // selectedIndex is set by the item click listener, which then calls notifyDataSetChanged
        // so that every row rebinds with the right background.
        if (this.activity.selectedIndex == position) {
            holder.setBackgroundResource2(R.id.layout_item_hosp, R.drawable.hosp_id_button);
        } else {
            holder.setBackgroundResource2(R.id.layout_item_hosp, R.drawable.hosp_default_button);
        }
        String imgurl = item.getHospImgPath();
        ImageView imgView = (ImageView) holder.getConvertView().findViewById(R.id.img_item_hosp);
        // An empty path is passed as null, which Picasso treats as no image and answers with the
        // placeholder. Tagging the request with the activity groups these loads under it.
        Picasso.with(this.activity).load(StringUtils.isEmpty(imgurl) ? null : imgurl).placeholder(R.drawable.image_loading).error(R.drawable.image_loading).tag(this.activity).into(imgView);
        holder.setText2(R.id.txt_item_hosp, item.getHospName());
    }
}
