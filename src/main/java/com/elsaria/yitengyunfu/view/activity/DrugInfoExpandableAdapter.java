/*
 * Adapts the activity's drug list to a two-level list: each group is one DrugInfo, and each child
 * is one of that drug's PrstInfo prescriptions. Every method reads drugInfoList from the activity
 * on each call and keeps no copy, so the list must be set before the adapter is attached, and
 * later changes need a redraw. Group rows show name, integer quantity and a two-decimal price.
 * Child rows show prescription number, quantity with unit and unit price, and open the
 * prescription details through PrescriptionClickListener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

public class DrugInfoExpandableAdapter extends BaseExpandableListAdapter {
    final GetDrugInfoActivity activity;
    private LayoutInflater inflater;

    public DrugInfoExpandableAdapter(GetDrugInfoActivity getDrugInfoActivity, Context context) {
        activity = getDrugInfoActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {

        return activity.drugInfoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A drug with an empty prescription list gives a group with no children.
        return activity.drugInfoList.get(groupPosition).getPrstInfos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return activity.drugInfoList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return activity.drugInfoList.get(groupPosition).getPrstInfos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // The last child of a group gets id 0 and the others get their position, so three children
        // get ids 0, 1 and 0; hasStableIds below reports false.
        return childPosition == getChildrenCount(groupPosition) - 1 ? 0 :childPosition;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and all three texts are overwritten below, so no
        // value from an earlier row remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_listview_drug, null);
        }

        TextView drugNameView = (TextView)convertView.findViewById(R.id.drug_name);
        TextView drugQuantityView = (TextView)convertView.findViewById(R.id.drug_quantity);
        TextView drugPriceView = (TextView)convertView.findViewById(R.id.drug_price);
        final DrugInfo drugInfo = activity.drugInfoList.get(groupPosition);
        drugNameView.setText(drugInfo.getDrugName());

        if (!StringUtils.isEmpty(drugInfo.getDrugCount())) {
            // The quantity drops its decimal part, so "5.00" shows as 5.
            String count = drugInfo.getDrugCount().split("\\.")[0];
            drugQuantityView.setText(count);
        } else {
            drugQuantityView.setText("0");
        }

        if (!StringUtils.isEmpty(drugInfo.getDrugSum())) {
            String price;
            // A sum without a decimal point gets ".00". Decimals are cut, not rounded: "12.345"
            // gives "12.34元", "12.5" gives "12.50元" and "12" gives "12.00元".
            String drugSum = drugInfo.getDrugSum().contains(".") ? drugInfo.getDrugSum() : drugInfo.getDrugSum() + ".00";
            if (drugSum.split("\\.")[1].length() > 1) {
                price = drugSum.split("\\.")[0] + "." + drugSum.split("\\.")[1].substring(0, 2) + "元";
            } else {
                price = drugSum.split("\\.")[0] + "." + drugSum.split("\\.")[1].substring(0, 1) + "0元";
            }
            drugPriceView.setText(price);
        } else {
            drugPriceView.setText("0.00元");
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_listview_price, null);
        }

        TextView priceNameView = (TextView)convertView.findViewById(R.id.price_name);
        TextView priceQuantityView = (TextView)convertView.findViewById(R.id.price_quantity);
        TextView priceRMBView = (TextView)convertView.findViewById(R.id.price_RMB);
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.desc_layout);

        // Each call reads the child straight from the activity's list, so the row always reflects
        // the current data.
        final PrstInfo prstInfo = (PrstInfo)getChild(groupPosition, childPosition);
        String unit = "";
        if (!StringUtils.isEmpty(prstInfo.getDrugUnit())) {
            unit = prstInfo.getDrugUnit();
        }
        priceNameView.setText("处方号：" + prstInfo.getPrstrNo());
        // The integer part of the count is joined with the unit, so "2.00" with unit "盒" shows
        // "2盒"; an empty unit adds nothing.
        priceQuantityView.setText(prstInfo.getDrugCount().split("\\.")[0] + unit);
        // An expired status replaces the price text entirely.
        if ("已过期".equals(prstInfo.getOrderStatusCode())) {
            priceRMBView.setText("已过期");
        } else {
            if (!StringUtils.isEmpty(prstInfo.getDrugPrice())) {
                // The price is shown as sent, followed by 元 and "/unit" when a unit exists, for
                // example "3.5元/盒".
                priceRMBView.setText(prstInfo.getDrugPrice() + "元" +
                        ((StringUtils.isEmpty(unit))? "" : "/" + unit));
            } else {
                priceRMBView.setText("0.00元");
            }
        }
        // A fresh listener is attached on every bind, so a recycled row always opens the
        // prescription it currently shows.
        layout.setOnClickListener(new PrescriptionClickListener(DrugInfoExpandableAdapter.this, prstInfo));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Children are not selectable; taps are handled by the click listener on desc_layout
        // instead.
        return false;
    }
}
