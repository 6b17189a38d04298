/*
 * Opens the drug detail screen for a tapped row of the drug list. The row's DrugInfo is fetched
 * from the list adapter by position, and only its drug code is passed on as the DrugCode extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;

class DrugItemClickListener implements AdapterView.OnItemClickListener {
    final DrugActivity activity;

    DrugItemClickListener(DrugActivity drugActivity) {
        this.activity=drugActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DrugDetailActivity.class);
        DrugInfo drugInfo = activity.drugListAdapter.getItem(position);
        intent.putExtra("DrugCode",drugInfo.getDrugCode());
        activity.startActivity(intent);
    }
}
