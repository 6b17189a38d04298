/*
 * Binds one drug line of a combined prescription. It formats the unit price to two decimals with
 * its unit, and the count as a whole number with its unit. CombineOrderAdapter creates one for
 * each order's nested list.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

import java.math.BigDecimal;

class CombineDrugAdapter extends ViewHolderAdapter<DrugInfo> {

    final CombineOrderAdapter parent;

    CombineDrugAdapter(CombineOrderAdapter parent, Context context, int layout) {
        super(context, layout);
        this.parent = parent;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, DrugInfo item) {

        String truePrice;

        // A null price uses the fixed fallback text below instead of being parsed. A non-null
        // price must be numeric, or the BigDecimal constructor throws.
        if (item.getDrugPrice() != null) {
            BigDecimal price = new BigDecimal(item.getDrugPrice());
            // Rounds half up to two places, e.g. "12.345" becomes "12.35" and "3" becomes "3.00".
            truePrice = String.valueOf(price.setScale(2, BigDecimal.ROUND_HALF_UP));
        } else {
            truePrice = "00.0";
        }

        String prstPrice = "".equals(truePrice) ? "00.0元"
                : "" + truePrice + "元" + (StringUtils.isEmpty(item.getDrugUnit()) ? "" : "/" + item.getDrugUnit());

        // The count keeps only the digits before the first '.', e.g. "3.00" with unit "box" shows
        // "3box". A null count shows "0" with no unit, because the unit is joined only in the
        // non-null branch.
        holder
                .setVisible(R.id.text_prstr_detail_price, true)
                .setText2(R.id.text_prstr_detail_price, prstPrice)
                .setText2(R.id.text_prstr_no, item.getPrstrNo())
                .setText2(R.id.text_prstr_total, item.getDrugCount() == null ? "0" : (item.getDrugCount().indexOf(".") < 0 ? item.getDrugCount() : item.getDrugCount().substring(0, item.getDrugCount().indexOf("."))) + item.getDrugUnit());
    }
}
