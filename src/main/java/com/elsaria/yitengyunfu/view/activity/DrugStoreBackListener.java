/*
 * Back button handler that closes the store list screen by finishing DrugStoreActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DrugStoreBackListener implements android.view.View.OnClickListener {
    final DrugStoreActivity activity;

    DrugStoreBackListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
