/*
 * Opens the detail page of the drug tapped in SearchActivity's result list, passing the drug's
 * code to DrugDetailActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DrugSearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    DrugSearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // searchType must be non-null, because a switch on a null String throws
        // NullPointerException. Only "DRUG" opens a detail page; "1", "2" and any other value
        // leave intent null and nothing happens.
        switch (activity.searchType) {
            case "DRUG":
                intent = new Intent(activity, DrugDetailActivity.class);
                // position indexes the activity's adapter directly, so the list and adapter must
                // hold the same items. The code is passed under the extra key "DrugCode".
                intent.putExtra("DrugCode", activity.adapter.getItem(position).getDrugCode());
                break;
            case "1":
                break;
            case "2":
                break;
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
