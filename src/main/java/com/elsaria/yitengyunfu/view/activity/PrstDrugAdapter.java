/*
 * Binds one drug line of a prescription detail: name, whole-number total with unit, usage text,
 * dose and frequency. It then sets the store and pick-up status rows, whose buttons appear only
 * for confirmed or picked-up lines. A store button opens DrugStoreClickListener; a pick-up button
 * gets FeatureNotOpenClickListener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class PrstDrugAdapter extends ViewHolderAdapter<DrugInfo> {

    final PrstInfoActivity activity;

    PrstDrugAdapter(PrstInfoActivity activity, Context context, int layout) {
        super(context, layout);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, DrugInfo drugInfo) {

        // When the integer part is "0", the dose keeps "0." plus the first two fraction digits,
        // cut rather than rounded ("0.125" → "0.12"). Otherwise it keeps only the integer part
        // ("2.50" → "2"). A zero-led dose needs at least two fraction digits, or substring throws.
        String doseCount = drugInfo.getDoseCount().split("\\.")[0].equals("0") ? drugInfo.getDoseCount().split("\\.")[0] + "." + drugInfo.getDoseCount().split("\\.")[1].substring(0, 2) : drugInfo.getDoseCount().split("\\.")[0];


        holder
                .setText2(R.id.txt_drug_name, drugInfo.getDrugName())
                .setText2(R.id.txt_drug_total, drugInfo.getDrugCount().split("\\.")[0] + drugInfo.getDrugUnit())
                .setText2(R.id.txt_drug_directions, drugInfo.getDrugMethod())
                .setText2(R.id.txt_drug_execWhile, drugInfo.getDrugExecWhile())
                .setText2(R.id.txt_drug_doseCount, "每次" + doseCount + drugInfo.getDoseUnit())
                .setText2(R.id.txt_drug_execFreq, drugInfo.getDrugExecFreq());

        TextView storeConfirm = (TextView) holder.findView(R.id.txt_sotre_confirm_prstr);

        // Status "1" counts as confirmed. With a store name, the row names the store and shows the
        // store button; without one, it reads as bought outside the platform. Any other status
        // shows "unconfirmed" and hides the button.
        if ("1" == drugInfo.getPrstrStatus() || "1".equals(drugInfo.getPrstrStatus())) {

            if (drugInfo.getDrugStoreName() != null) {
                holder.setText2(R.id.txt_store_name, "已选择药店：" + drugInfo.getDrugStoreName());
                storeConfirm.setVisibility(View.VISIBLE);
                storeConfirm.setOnClickListener(new DrugStoreClickListener(this, drugInfo));
            } else {
                storeConfirm.setVisibility(View.GONE);
                holder.setText2(R.id.txt_store_name, "已选择药店：平台外自行购买");
            }

        } else {
            holder.setText2(R.id.txt_store_name, "未确认处方");
            storeConfirm.setVisibility(View.GONE);
        }

        TextView take = (TextView) holder.findView(R.id.txt_take_prstr);

        if ("1" == drugInfo.getPrstrTakeStatus() || "1".equals(drugInfo.getPrstrTakeStatus())) {
            holder.setText2(R.id.txt_take_status, "已取药");
            take.setVisibility(View.VISIBLE);
            take.setOnClickListener(new FeatureNotOpenClickListener(this));
        }else {
            holder.setText2(R.id.txt_take_status, "未取药");
            take.setVisibility(View.GONE);
        }

    }
}
