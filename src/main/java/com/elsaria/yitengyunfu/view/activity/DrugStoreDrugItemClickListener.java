/*
 * Opens DrugDetailActivity for a tapped drug on the store detail screen, passing the drug code of
 * the adapter item at the tapped position as the DrugCode extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DrugStoreDrugItemClickListener implements AdapterView.OnItemClickListener {

    final DrugStoreDetailActivity activity;

    DrugStoreDrugItemClickListener(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DrugDetailActivity.class);
        intent.putExtra("DrugCode", activity.drugAdapter.getItem(position).getDrugCode());
        activity.startActivity(intent);
    }
}
