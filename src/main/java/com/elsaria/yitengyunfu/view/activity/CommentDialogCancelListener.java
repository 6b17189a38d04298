/*
 * Closes the comment dialog it was built with when clicked, so nothing typed in it is submitted.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class CommentDialogCancelListener implements View.OnClickListener {
    final GetDrugInfoActivity activity;
    final AlertDialog dialog;
    CommentDialogCancelListener(GetDrugInfoActivity getDrugInfoActivity, AlertDialog dialog1) {
        activity = getDrugInfoActivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
