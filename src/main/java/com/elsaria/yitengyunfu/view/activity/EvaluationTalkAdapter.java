/*
 * Binds user comments to rows on DrugStoreEvaluationActivity. It masks part of the account through
 * the activity's shared StringBuilder, then sets the rating bar, rating text, comment text and a
 * Picasso-loaded avatar.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.UserTalkInfo;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class EvaluationTalkAdapter extends ViewHolderAdapter<UserTalkInfo> {

    final DrugStoreEvaluationActivity activity;

    EvaluationTalkAdapter(DrugStoreEvaluationActivity activity, Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, UserTalkInfo item) {
        // The builder belongs to the activity and is reused for every row, so it is emptied before
        // each account is appended.
        if (activity.builder.length() != 0) {
            activity.builder.delete(0, activity.builder.length());
        }
        // Characters 3 to 8 become six asterisks. abcdefghijk turns into abc******jk, and a
        // 7-character account keeps only its first three characters plus the asterisks. An account
        // shorter than 3 characters makes replace throw.
        activity.builder.append(item.getAccout());
        // 隐藏账号中间部分
        activity.builder.replace(3, 9, "******");

        // An empty rating becomes 0 for the rating bar, and a non-numeric rating makes parseFloat
        // throw. The rating text view shows the raw string.
        holder.setText2(R.id.item_evalution_drugstore_account, activity.builder.toString()).
                setRating2(R.id.item_evalution_drugstore_rating,
                        Float.parseFloat(StringUtils.isEmpty(item.getUserRating()) ? "0" : item.getUserRating())).
                setText2(R.id.item_evalution_drugstore_user_rating, item.getUserRating()).
                setText2(R.id.item_evalution_drugstore_content, item.getUserEvaluate());

        ImageView imgDrug = (ImageView) holder.getConvertView().findViewById(R.id.item_evalution_drugstore_picture);
        // Avatars are tagged with the adapter's context, so EvaluationScrollListener's pause and
        // resume apply to them when that context is the activity.
        Picasso.with(context).load(item.getHeadImgPath()).placeholder(R.drawable.header_protrait_icon).error(R.drawable.header_protrait_icon).tag(context).into(imgDrug);
    }
}
