/*
 * Binds one order card on the prescription-combine screen. It fills a non-clickable nested list
 * with the order's drug lines through CombineDrugAdapter. It then shows the order's whole-number
 * count, its name cut to 29 characters with "...", its method, and a total price summed from those
 * drug lines.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.listviewforscrollview.ListViewForScrollView;

import java.math.BigDecimal;

class CombineOrderAdapter extends ViewHolderAdapter<Order> {

    final PrescriptionCombineActivity activity;

    CombineOrderAdapter(PrescriptionCombineActivity activity, Context context, int layout) {
        super(context, layout);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, Order item) {

        //处方明细
        ViewHolderAdapter<DrugInfo> drugAdapter = new CombineDrugAdapter(this, this.activity, R.layout.item_prstr_detail);
        // A fresh adapter is built on each bind and holds only this order's drug lines.
        drugAdapter.addAll(item.getList());

        ListViewForScrollView listViewDrug = (ListViewForScrollView) holder.findView(R.id.list_prstr_detail);
        listViewDrug.setClickable(false);
        listViewDrug.setAdapter(drugAdapter);

        //处方总数
        String total = item.getDrugCount();
        // Keeps the digits before the first '.', e.g. "3.00" shows "3". A count without a '.' is
        // shown as it is.
        if (total != null && total.indexOf(".") >= 0) total = total.substring(0, total.indexOf("."));

        //处方总价
        BigDecimal sumPrice = new BigDecimal("00.0");
        // Sums price × count over the nested drug lines; a line with a null price or null count
        // adds zero. E.g. 2.5×3 plus 1.2×2 gives 9.9, shown as "9.90元".
        for (int i = 0; i < drugAdapter.getCount(); i++) {

            BigDecimal price = new BigDecimal("0.0");
            BigDecimal count = new BigDecimal("0.0");

            if (drugAdapter.getItem(i).getDrugPrice() != null && drugAdapter.getItem(i).getDrugCount() != null) {
                price = new BigDecimal(drugAdapter.getItem(i).getDrugPrice());
                count = new BigDecimal(drugAdapter.getItem(i).getDrugCount());
            }
            sumPrice = sumPrice.add(price.multiply(count));
        }

        // Half-up to two places, so the label always has exactly two fraction digits.
        sumPrice = sumPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        String sPrice = String.valueOf(sumPrice);
        if ("".equals(sPrice)) sPrice = "0.00";
        sPrice += "元";

        // A null order count shows "0".
        holder
                .setText2(R.id.text_prstr_price, sPrice)
                .setText2(R.id.text_prstr_name, StringUtils.cutString(item.getDrugName(), 29, "..."))
                .setText2(R.id.text_prstr_method, item.getDrugMethod())
                .setText2(R.id.text_prstr_total, total == null ? "0" : total);
    }
}
