/*
 * Click handler that closes the given dialog, then has PrstGetFragment reload its data and rebuild
 * its views, in that order.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

class CancelDismissListener implements View.OnClickListener {
    final PrstGetFragment fragment;
    final android.support.v7.app.AlertDialog dialog;

    CancelDismissListener(PrstGetFragment fragment, android.support.v7.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.initData();
        fragment.initViews();
    }
}
