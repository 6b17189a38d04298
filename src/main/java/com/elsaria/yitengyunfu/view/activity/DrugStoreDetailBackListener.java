package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Closes the store detail screen.
 */
class DrugStoreDetailBackListener implements android.view.View.OnClickListener {
    final DrugStoreDetailActivity activity;

    DrugStoreDetailBackListener(DrugStoreDetailActivity activity1) {
        activity = activity1;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
