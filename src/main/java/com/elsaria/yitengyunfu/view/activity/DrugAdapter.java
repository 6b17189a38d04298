/*
 * Binds one drug to a list row. Picasso loads the drug image into a fixed-size slot and shows a
 * default image while loading or on failure. The holder's chained setters fill the name, spec,
 * price, store and distance texts. The distance text and the quality image are hidden.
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

class DrugAdapter extends ViewHolderAdapter<DrugInfo>{
    final DrugActivity activity;

    /**
     * context and i go to ViewHolderAdapter; the activity is kept for the dip-to-pixel conversion.
     */
    DrugAdapter(DrugActivity drugActivity, Context context, int i) {
        super(context, i);
        this.activity = drugActivity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, DrugInfo drugInfo) {
        ImageView imageView =(ImageView)
                holder.findView(R.id.image_drug);
        // Tagging the request with the context lets Picasso pause or cancel this screen's requests
        // together. resize converts 95 by 80 dip to pixels, for example 190 by 160 at density 2.
        Picasso.with(context)
                .load(drugInfo.getDrugImageUrl())
                .placeholder(R.mipmap.ic_def)
                .error(R.mipmap.ic_def)
                .tag(context)
                .resize(DensityUtils.dipToPx(activity, 95), DensityUtils.dipToPx(activity, 80))
                .into(imageView);
        holder.setText2(R.id.text_drug_name, drugInfo.getDrugCommonName())//药品的通用名
                .setText2(R.id.text_drug_speci, drugInfo.getDrugSpeci())
                .setText2(R.id.text_drug_price,drugInfo.getDrugPrice() + "元")//药品价格
                .setText2(R.id.text_drug_store,drugInfo.getDrugStoreName())//药店名称
                .setText2(R.id.text_drug_store_distance,drugInfo.getFlowSpace()+"m")//药店距离
                .setVisible(R.id.text_drug_store_distance,false);//隐藏药店距离

        ImageView qaImageView = (ImageView) holder.findView(R.id.img_quality);
        if("Y".equalsIgnoreCase(drugInfo.getIsQAAgree())){
        }
        // The quality image is set GONE for every row, whatever the value of the flag tested
        // above.
        qaImageView.setVisibility(View.GONE);
    }

}
