/*
 * Opens DrugStoreEvaluationActivity for the current store with the activity's storeId and the
 * fixed StoreName text 评价, the one value that separates it from the drug-opening listener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class DrugStoreOpenEvaluationClickListener implements View.OnClickListener {

    final DrugStoreDetailActivity activity;

    DrugStoreOpenEvaluationClickListener(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DrugStoreEvaluationActivity.class);
        intent.putExtra("StoreId", activity.storeId);
        intent.putExtra("StoreName", "评价");
        activity.startActivity(intent);
    }
}
