/*
 * One click handler for expandable panels, with behaviour chosen by the clicked view's id. For
 * drug_price_layout it toggles a scroll-friendly list of orders, recolours the title and swaps the
 * arrow. When it opens that list over a non-empty order set, it computes touchCount and posts
 * pendingTask. For create_change it keeps a single store-choice panel open, tracked through the
 * activity's viewMap, and starts a drug-store query for the first order. Closing that panel clears
 * viewMap and rebuilds the whole order list. Clicks on other ids do nothing.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.BitmapUtils;
import com.elsaria.yitengyunfu.view.ui.listviewforscrollview.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class PanelToggleListener implements View.OnClickListener {
    /**
     * Cast to ListViewForScrollView or LinearLayout depending on the clicked id, so its real type
     * must match the view this listener is attached to.
     */
    private final View panel;
    private final List orders;
    private final View anchorView;
    /**
     * Title and subtitle are only passed on to querySingleDrugStore.
     */
    private final String title;
    private final String subtitle;
    private final PrescriptionCombineActivity activity;

    PanelToggleListener(PrescriptionCombineActivity activity, View panel, List orders, View anchorView, String title, String subtitle) {
        this.activity = activity;
        this.panel = panel;
        this.orders = orders;
        this.anchorView = anchorView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onClick(View v) {
        // drug_price_layout: the panel lists the given orders. The title turns green and the arrow
        // image changes while it is open.
        if (v.getId() == R.id.drug_price_layout) {
            ListViewForScrollView paneLayout = (ListViewForScrollView) panel;
            if (paneLayout.getVisibility() == View.GONE) {
                TextView titleView = (TextView) v.findViewById(R.id.tv_store_total_price);
                ImageView arrowView = (ImageView) v.findViewById(R.id.create_change_arrows);
                titleView.setTextColor(Color.rgb(34, 159, 44));
                // Both arrow images are decoded rotated by 180 degrees.
                arrowView.setImageBitmap(BitmapUtils.decodeRotated180(activity.activity.getResources(),
                        R.drawable.back_arrow));
                paneLayout.setVisibility(View.VISIBLE);
                // The list is filled again each time it opens, with no price view and no order.
                activity.setupListAdapter(paneLayout, orders, null, null);
                if (orders != null && orders.size() > 0) {
                    // Worked example: scrollY 300, offset 900, anchor height 100, clicked view
                    // height 80 gives 300 + 900 - 100 - 80 - 20 = 1000.
                    activity.touchCount = activity.scrollView.getScrollY() + activity.gestureHandler.getOffset() - anchorView.getHeight() - v.getHeight() - 20;
                    // Posted, so pendingTask runs on a later pass of the UI thread, after this
                    // visibility change.
                    activity.scrollView.post(activity.pendingTask);
                }
            } else {
                TextView titleView = (TextView) v.findViewById(R.id.tv_store_total_price);
                ImageView arrowView = (ImageView) v.findViewById(R.id.create_change_arrows);
                titleView.setTextColor(Color.rgb(0, 0, 0));
                arrowView.setImageBitmap(BitmapUtils.decodeRotated180(activity.activity.getResources(),
                        R.drawable.forward_arrow));
                // Closing only hides the list; its adapter and contents stay in place.
                paneLayout.setVisibility(View.GONE);
            }
        }
        if (v.getId() == R.id.create_change) {
            LinearLayout paneLayout = (LinearLayout) panel;
            // Recorded before the open or close check, so the close path's clear removes it again.
            activity.viewMap.put(v, paneLayout);
            // The orders list needs at least one element; a null first element sends the click to
            // the close path.
            Order order = (Order) orders.get(0);

            if (paneLayout.getVisibility() == View.GONE && order != null) {
                // Only one create_change panel stays open. Every other cached panel is collapsed,
                // then the cache is reset to hold just this row.
                for (Map.Entry<Object, View> entry : activity.viewMap.entrySet()) {
                    JLog.i("key:" + entry.getKey() + "value:" + entry.getValue());
                    if (!entry.getKey().equals(v)) {
                        entry.getValue().setVisibility(View.GONE);
                    }
                }
                activity.viewMap.clear();
                activity.viewMap.put(v, paneLayout);
                paneLayout.setVisibility(View.VISIBLE);
                ListViewForScrollView noStoreDrugListView = (ListViewForScrollView) paneLayout.findViewById(R.id.default_store_view_a);
                ListViewForScrollView noStoreGardianListView = (ListViewForScrollView) paneLayout.findViewById(R.id.default_store_view_b);
                // DrugStoreQueryCallback relies on this index order: 0 default_store_view_a, 1
                // default_store_view_b, 2 this panel, 3 partly_drug_store_box, 4
                // gardian_level_store_box.
                List storeViews = new ArrayList();
                storeViews.add(noStoreDrugListView);
                storeViews.add(noStoreGardianListView);
                storeViews.add(paneLayout);
                storeViews.add(paneLayout.findViewById(R.id.partly_drug_store_box));
                storeViews.add(paneLayout.findViewById(R.id.gardian_level_store_box));
                List priceViews = new ArrayList();
                priceViews.add(anchorView);
                // The same anchor view fills both price slots.
                priceViews.add(anchorView);
                activity.querySingleDrugStore(title, subtitle, storeViews, priceViews, order);
            } else {
                // Closing discards every tracked panel and rebuilds all order rows from orderList
                // into layoutContain.
                activity.viewMap.clear();
                activity.orderListLayout.removeAllViews();
                activity.populateLayout(R.layout.adapter_order_list, activity.orderList, activity.layoutContain);
                paneLayout.setVisibility(View.GONE);
            }
        }
        if (v.getId() == R.id.common_title_text) {
        }
    }
}
