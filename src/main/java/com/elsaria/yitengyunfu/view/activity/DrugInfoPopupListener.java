/*
 * Opens a dialog that shows the current order number three ways: as text, as a barcode and as a QR
 * code. The QR bitmap is passed with the decoded ic_logo image through CommonUtils.mergeBitmaps
 * before display. The new dialog is stored in the activity's evaluateDialog field, which
 * DoctorMessageListener dismisses when an order notification arrives.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class DrugInfoPopupListener implements View.OnClickListener {
    final GetDrugInfoActivity activity;
    DrugInfoPopupListener(GetDrugInfoActivity getDrugInfoActivity) {
        activity = getDrugInfoActivity;
    }
    @Override
    public void onClick(View v) {
        activity.evaluateDialog = new AlertDialog.Builder(activity.activity).create();
        // The window content is set only after show(), so the custom layout replaces the default
        // AlertDialog view.
        activity.evaluateDialog.show();
        final Window window = activity.evaluateDialog.getWindow();
        window.setContentView(R.layout.taking_drug_evaluate);

        final ImageView barcode = (ImageView) window.findViewById(R.id.items_qrCode);
        final ImageView qrCode = (ImageView) window.findViewById(R.id.qrCodeView);
        final TextView text = (TextView)window.findViewById(R.id.twoCodeNoView);
        text.setText(activity.orderNumber);
        // Sizes are given in dp and converted to pixels (barcode 350×80 dp, QR code 250×250 dp),
        // so both codes scale with screen density.
        final Bitmap barcodeBitmap = CommonUtils.createBarcode(activity.activity, activity.orderNumber, DensityUtils.dipToPx
                (activity.activity, 350f), DensityUtils.dipToPx(activity.activity, 80f), false);
        final Bitmap qrBitmap = CommonUtils.createQrCode(activity.orderNumber, DensityUtils.dipToPx(activity.activity, 250f),
                DensityUtils.dipToPx(activity.activity, 250f));
        barcode.setImageBitmap(barcodeBitmap);
        // The logo resource is decoded again on every click.
        qrCode.setImageBitmap(CommonUtils.mergeBitmaps(qrBitmap, BitmapFactory.decodeResource(activity.activity.getResources(),
                R.mipmap.ic_logo)));
    }
}
