/*
 * Opens DrugDetailActivity for a tapped drug on the evaluation screen. The tapped position indexes
 * drugAdapter directly, and that item's drug code is passed as the DrugCode extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项监听事件
 */
class EvaluationDrugItemClickListener implements AdapterView.OnItemClickListener {

    final DrugStoreEvaluationActivity activity;

    EvaluationDrugItemClickListener(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DrugDetailActivity.class);
        intent.putExtra("DrugCode", activity.drugAdapter.getItem(position).getDrugCode());
        activity.startActivity(intent);
    }
}
