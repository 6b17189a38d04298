/*
 * Binds each hospital card row on the patient detail screen. It shows the hospital name and the
 * card number with a label chosen from the card type, and sets the follow icon from isCardBind. It
 * also attaches the handlers that set the card as default and that delete it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.PatientDetail;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class PatientDetailAdapter extends ViewHolderAdapter<PatientDetail> {
    final PatientDetailActivity activity;

    PatientDetailAdapter(PatientDetailActivity activity, Context context, int i) {
        super(context, i);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, final PatientDetail item) {
        String cardTypeName = "";
        // Type "0" gets the outpatient-number label and "1" the inpatient-number label; any other
        // value leaves no label, so only the card number shows.
        if ("0".equals(item.getUserCardType())) {
            cardTypeName = "门诊号：";
        } else if ("1".equals(item.getUserCardType())) {
            cardTypeName = "住院号：";
        }

        holder.setText2(R.id.txtHosName, item.getHospName())
                .setText2(R.id.txtCardNumber, cardTypeName + item.getUserCard())
                .setText2(R.id.txtCardType, "100000")
                .setText2(R.id.txtCardBalance, item.getPhone())
                .setText2(R.id.txtAccountBalance, "100000")
                .setImageResource2(R.id.btnDoSingleFollow, "Y".equals(item.getIsCardBind()) ? R.mipmap.ic_card_follow_on : R.mipmap.ic_card_follow_off);

        // btnDoSingleFollow makes the card the default; btnCheckName starts the delete
        // confirmation.
        holder.setOnClickListener2(R.id.btnDoSingleFollow, new CardBindClickListener(this, item));
        holder.setOnClickListener2(R.id.btnCheckName, new CardDeleteClickListener(this, item));
    }
}
