/*
 * Closes the AlertDialog passed to its constructor when clicked; the click touches nothing else,
 * not even the stored activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DrugInfoDialogDismissListener implements View.OnClickListener {
    final GetDrugInfoActivity activity;
    final AlertDialog dialog;
    DrugInfoDialogDismissListener(GetDrugInfoActivity getDrugInfoActivity, AlertDialog dialog1) {
        activity = getDrugInfoActivity;
        dialog = dialog1;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
