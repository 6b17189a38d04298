/*
 * Binds the views of the take-drug detail screen onto the matching fields of a
 * GetDrugInfoActivity, and clears them again. bind looks up each layout id in source, casts the
 * view to the field's declared type and stores it on target. unbind nulls the same eleven fields.
 * Each entry in bind needs a matching entry in unbind and a matching @Bind field in the activity,
 * so adding or removing a view means editing all three places.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

public class GetDrugInfoActivity$$ViewBinder<T extends GetDrugInfoActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbarGetDrugInfo, "field 'toolbarGetDrugInfo'");
        target.toolbarGetDrugInfo = finder.castView(view, R.id.toolbarGetDrugInfo, "field 'toolbarGetDrugInfo'");
        view = finder.findRequiredView(source, R.id.layoutSumQr, "field 'layoutSumQr'");
        target.layoutSumQr = finder.castView(view, R.id.layoutSumQr, "field 'layoutSumQr'");
        view = finder.findRequiredView(source, R.id.textViewQrCode, "field 'textViewQrCode'");
        target.textViewQrCode = finder.castView(view, R.id.textViewQrCode, "field 'textViewQrCode'");
        view = finder.findRequiredView(source, R.id.imageQrCode, "field 'imageQrCode'");
        target.imageQrCode = finder.castView(view, R.id.imageQrCode, "field 'imageQrCode'");
        view = finder.findRequiredView(source, R.id.listViewTakeDrugDesc, "field 'listViewTakeDrugDesc'");
        target.listViewTakeDrugDesc = finder.castView(view, R.id.listViewTakeDrugDesc, "field 'listViewTakeDrugDesc'");
        view = finder.findRequiredView(source, R.id.textViewShop, "field 'textViewShop'");
        target.textViewShop = finder.castView(view, R.id.textViewShop, "field 'textViewShop'");
        view = finder.findRequiredView(source, R.id.textViewGetOrderNo, "field 'textViewGetOrderNo'");
        target.textViewGetOrderNo = finder.castView(view, R.id.textViewGetOrderNo, "field 'textViewGetOrderNo'");
        view = finder.findRequiredView(source, R.id.textViewPersonName2, "field 'textViewPersonName2'");
        target.textViewPersonName2 = finder.castView(view, R.id.textViewPersonName2, "field 'textViewPersonName2'");
        view = finder.findRequiredView(source, R.id.textViewGetPrstSum, "field 'textViewGetPrstSum'");
        target.textViewGetPrstSum = finder.castView(view, R.id.textViewGetPrstSum, "field 'textViewGetPrstSum'");
        view = finder.findRequiredView(source, R.id.textViewGetPrstPrice, "field 'textViewGetPrstPrice'");
        target.textViewGetPrstPrice = finder.castView(view, R.id.textViewGetPrstPrice, "field 'textViewGetPrstPrice'");
        view = finder.findRequiredView(source, R.id.textViewOrderCreateDate, "field 'textViewOrderCreateDate'");
        target.textViewOrderCreateDate = finder.castView(view, R.id.textViewOrderCreateDate, "field 'textViewOrderCreateDate'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarGetDrugInfo = null;
        target.layoutSumQr = null;
        target.textViewQrCode = null;
        target.imageQrCode = null;
        target.listViewTakeDrugDesc = null;
        target.textViewShop = null;
        target.textViewGetOrderNo = null;
        target.textViewPersonName2 = null;
        target.textViewGetPrstSum = null;
        target.textViewGetPrstPrice = null;
        target.textViewOrderCreateDate = null;
    }
}
