/*
 * Closes the drug-pickup screen by finishing the GetDrugInfoActivity given at construction when
 * the view is clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class GetDrugInfoCloseListener implements View.OnClickListener{
    final GetDrugInfoActivity  activity;
    GetDrugInfoCloseListener(GetDrugInfoActivity getDrugInfoActivity) {
        activity = getDrugInfoActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
