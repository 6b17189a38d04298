/*
 * Feeds an expandable list in which each group is one Order and its children are the order's drug
 * lines plus one trailing summary row. The group view picks a QR icon by status code, wires the
 * QR-code dialog and stamps each DrugInfo with its order number. The child view either draws a
 * drug line whose detail click reads that stamp, or draws the summary with total count, price,
 * order number and handlers for details and regenerate. Both views read the fragment's activity
 * and queryMode when they bind, and "history" mode changes which header text shows and hides the
 * summary's action row.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.util.List;

class OrderExpandableAdapter extends BaseExpandableListAdapter {

    final PrstGetFragment fragment;
    private LayoutInflater inflater;
    /**
     * The list is held as passed in, so changes to it show after the list view is told the data
     * changed.
     */
    private List<Order> orders;

    public OrderExpandableAdapter(PrstGetFragment fragment, Context context, List orders) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
    }

    @Override
    public int getGroupCount() {
        return orders.size();
    }

    // one extra child row at the end holds the order summary
    @Override
    public int getChildrenCount(int i) {
        // An order whose drug list is null gets no child rows at all, not even the summary; three
        // drugs give four children, with the summary at index 3.
        return orders.get(i).getList() != null ? orders.get(i).getList().size() + 1 : 0;
    }

    @Override
    public Object getGroup(int i) {
        return orders.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // The summary row has no DrugInfo, so its index returns null; drug rows return the list
        // entry at the same index.
        return i1 == getChildrenCount(i) - 1 ? null : orders.get(i).getList() != null ? orders.get(i).getList().get(i1) : null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // The summary row's id is 0, the same as the first drug row; ids are not unique, which
        // fits hasStableIds returning false.
        return i1 == getChildrenCount(i) - 1 ? 0 : i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {

        // A recycled header view is reused as is, so only the fields set below change between
        // orders.
        if (view == null) {
            view = inflater.inflate(R.layout.item_order_all, null);
        }

        ImageView qrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView quanbu = (TextView) view.findViewById(R.id.tv_all);
        TextView all = (TextView) view.findViewById(R.id.tv_all1);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_qrcode);

        ImageView more = (ImageView) view.findViewById(R.id.iv_more);
        final Order order = (Order) getGroup(i);
        // Status codes outside "1" to "4" leave the icon as the layout or a recycled view had it.
        if (!StringUtils.isEmpty(order.getOrderStatusCode()))
            switch (order.getOrderStatusCode()) {
                case "1":
                    qrcode.setImageResource(R.drawable.qrcode_unusable);
                    break;
                case "2":
                    qrcode.setImageResource(R.drawable.ic_cancel);
                    break;
                case "3":
                    qrcode.setImageResource(R.drawable.qrcode_usable);
                    break;
                case "4":
                    qrcode.setImageResource(R.drawable.qrcode_usable);
                    more.setVisibility(View.INVISIBLE);
                    layout.setClickable(false);
                    break;
            }
        all.setText(order.getDrugStoreName());
        quanbu.setText(order.getDrugStoreName());
        // Orders with status "4" get no new QR listener, matching the non-clickable layout set in
        // the switch.
        if (!"4".equals(order.getOrderStatusCode())) {
            layout.setOnClickListener(new QrCodeClickListener(this, order));
        }

        // Drug rows read their order number from DrugInfo, so this stamping is what gives their
        // detail click the right order.
        if (order.getList() != null) {
            for (DrugInfo drugInfo:order.getList()){
                drugInfo.setOrderNumber(order.getOrderNumber());
            }
        }

        // History mode shows the QR icon and the first store-name view and hides the second.
        if (fragment.queryMode.equals("history")) {
            qrcode.setVisibility(View.VISIBLE);
            quanbu.setVisibility(View.VISIBLE);
            all.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public View getChildView(int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        // Every child row is inflated fresh; the recycled view passed in is never used.
        View view1 = null;
        if (i1 == getChildrenCount(i) - 1) {
            view1 = LayoutInflater.from(fragment.activity).inflate(R.layout.item_order_sum, null);
            TextView drugTypes = (TextView) view1.findViewById(R.id.tv_drugtypes);
            TextView sumPrice = (TextView) view1.findViewById(R.id.tv_sumprice);
            LinearLayout layoutOrderDetail = (LinearLayout) view1.findViewById(R.id.layout_orderdetail);
            LinearLayout myLinear = (LinearLayout) view1.findViewById(R.id.ll_mylinear);
            TextView tvRegnerateCode = (TextView) view1.findViewById(R.id.tv_regeneratecode);
            TextView tvOrderNumber = (TextView) view1.findViewById(R.id.tv_orderno);
            // Adds the integer part of each drug count, so "2.0" and "3" give 5; the list is
            // non-null here because a null list has no summary row, and a non-numeric count throws
            // NumberFormatException.
            int sum = 0;
            for (DrugInfo drugInfo : orders.get(i).getList()) {
                sum += Integer.valueOf(drugInfo.getDrugCount().split("\\.")[0]);
            }

            drugTypes.setText((sum) + "");
            sumPrice.setText(orders.get(i).getDrugPrice() + "元");
            tvOrderNumber.setText("订单号:" + orders.get(i).getOrderNumber());
            if (fragment.queryMode.equals("history")) {
                myLinear.setVisibility(View.GONE);
            }

            // Both the detail area and the order number open the same detail screen with the
            // order's status and store id.
            layoutOrderDetail.setOnClickListener(new OrderDetailClickListener(fragment, ((Order) getGroup(i)).getOrderNumber(), ((Order) getGroup(i)).getOrderStatusCode(), ((Order) getGroup(i)).getDrugStoreId()));
            tvOrderNumber.setOnClickListener(new OrderDetailClickListener(fragment, ((Order) getGroup(i)).getOrderNumber(), ((Order) getGroup(i)).getOrderStatusCode(), ((Order) getGroup(i)).getDrugStoreId()));
            // The regenerate handler keeps the group index, not the Order, and looks the order up
            // again when clicked.
            tvRegnerateCode.setOnClickListener(new RegenerateClickListener(this, i));
        } else {
            view1 = LayoutInflater.from(fragment.activity).inflate(R.layout.item_order_goods, null);
            TextView goodsName = (TextView) view1.findViewById(R.id.tv_goodsname);
            TextView number = (TextView) view1.findViewById(R.id.tv_number);
            TextView goodsPrice = (TextView) view1.findViewById(R.id.tv_goodsprice);
            LinearLayout layout = (LinearLayout) view1.findViewById(R.id.layout_goods);
            DrugInfo drugInfo = (DrugInfo) getChild(i, i1);
            goodsName.setText(drugInfo.getDrugName());
            // Count and price are filled only when both values are non-empty; otherwise the
            // layout's own text stays.
            if (!StringUtils.isEmpty(drugInfo.getDrugSum()) && !StringUtils.isEmpty(drugInfo.getDrugCount())) {
                number.setText(drugInfo.getDrugCount().split("\\.")[0]);
                // Pads the decimals so at least two always exist, then cuts to two: "12.5" becomes
                // "12.500" and shows "12.50元", "8" becomes "8.00元", and "1.234" is cut to "1.23元".
                String sumText = drugInfo.getDrugSum() + (drugInfo.getDrugSum().contains(".") ? "00" : ".00");
                goodsPrice.setText(sumText.split("\\.")[0] + "." + sumText.split("\\.")[1].substring(0, 2) + "元");
            }
            // Uses the order number stamped in getGroupView, so the group must have been bound
            // first.
            layout.setOnClickListener(new OrderDetailClickListener(fragment, drugInfo.getOrderNumber(), ((Order) getGroup(i)).getOrderStatusCode(), ((Order) getGroup(i)).getDrugStoreId()));
        }
        return view1;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
