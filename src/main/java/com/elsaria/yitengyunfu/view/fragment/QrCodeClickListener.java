/*
 * On click, records the order's store id and order number on the fragment, creates and shows an
 * AlertDialog kept in the fragment's dialog field, and fills its custom layout. The layout gets
 * the order number as text, a barcode 350 by 80 dp and a 250 by 250 dp QR code of the same number
 * with a drug drawable merged in by CommonUtils. Dip sizes are turned into pixels for the current
 * display before the bitmaps are made.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class QrCodeClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final Order order;

    QrCodeClickListener(OrderExpandableAdapter adapter, Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Kept on the fragment rather than in this listener, so the selected order stays there
        // after the click.
        adapter.fragment.drugStoreId = order.getDrugStoreId();
        adapter.fragment.orderNumber = order.getOrderNumber();
        JLog.e("--defaultStoreId->>"+adapter.fragment.drugStoreId);
        adapter.fragment.dialog = new android.support.v7.app.AlertDialog.Builder(adapter.fragment.activity).create();
        // The content is set after show(), because showing the AlertDialog installs its own
        // content, which would otherwise replace this layout.
        adapter.fragment.dialog.show();
        Window window = adapter.fragment.dialog.getWindow();
        window.setContentView(R.layout.qr_code_dialog);
        ImageView iv_barcode = (ImageView) window.findViewById(R.id.iv_barcode);
        ImageView qrcode = (ImageView) window.findViewById(R.id.iv_more);
        TextView order_no = (TextView) window.findViewById(R.id.tv_order_number);
        order_no.setText(order.getOrderNumber());
        Bitmap unmergeBitmap = CommonUtils.createBarcode(adapter.fragment.activity, order.getOrderNumber(), DensityUtils.dipToPx(adapter.fragment.activity, 350.0F) , DensityUtils.dipToPx(adapter.fragment.activity, 80.0F), false);
        Bitmap qrCodeBitmap = CommonUtils.createQrCode(order.getOrderNumber(), DensityUtils.dipToPx(adapter.fragment.activity, 250.0F), DensityUtils.dipToPx(adapter.fragment.activity, 250.0F));
        iv_barcode.setImageBitmap(unmergeBitmap);
        qrcode.setImageBitmap(CommonUtils.mergeBitmaps(qrCodeBitmap, BitmapFactory.decodeResource(adapter.fragment.activity.getResources(), R.drawable.drug)));
    }
}
