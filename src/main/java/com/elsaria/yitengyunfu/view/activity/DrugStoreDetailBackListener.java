/*
 * Back button handler that closes the store detail screen by finishing DrugStoreDetailActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DrugStoreDetailBackListener implements android.view.View.OnClickListener {
    final DrugStoreDetailActivity activity;

    DrugStoreDetailBackListener(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
