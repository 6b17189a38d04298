/*
 * Binds one news list row: the title, type name and push time as text, and a thumbnail loaded by
 * Picasso.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class NewsAdapter extends ViewHolderAdapter<HealthyClass> {

    NewsActivity activity;

    NewsAdapter(NewsActivity activity, Context context, int layoutRes) {
        super(context, layoutRes);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, HealthyClass data) {
        ImageView img = (ImageView)holder.findView(R.id.imgNews);
        // The default image is shown while loading and on failure. The bitmap is decoded at 60 by
        // 50 dp, converted to pixels for this screen's density. Tagging with the context groups
        // these requests so they can be paused or cancelled together.
        Picasso.with(context).load(data.getImgPath()).placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image).tag(context)
                .resize(DensityUtils.dipToPx(activity,60), DensityUtils.dipToPx(activity,50)).into(img);
        holder.setText2(R.id.textNewsTitle,data.getTitle())
                .setText2(R.id.textNewsType,data.getHealthTypeName())
                .setText2(R.id.textNewsDate,data.getPushDateTime());
    }
}
