/*
 * Opens DrugStoreEvaluationActivity for the current store with the activity's storeId and the
 * fixed text 药品 as StoreName; only that text differs from the evaluation-opening listener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class DrugStoreOpenDrugsClickListener implements View.OnClickListener {

    final DrugStoreDetailActivity activity;

    DrugStoreOpenDrugsClickListener(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DrugStoreEvaluationActivity.class);
        intent.putExtra("StoreId", activity.storeId);
        intent.putExtra("StoreName", "药品");
        activity.startActivity(intent);
    }
}
