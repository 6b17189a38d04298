/*
 * Opens the search screen from the drug list and passes "DRUG" under the SearchType extra, so the
 * search screen receives the kind of search as a string.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class DrugSearchClickListener implements View.OnClickListener {
    final DrugActivity activity;

    DrugSearchClickListener(DrugActivity drugActivity) {
        this.activity=drugActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent =new Intent(activity, SearchActivity.class);
        intent.putExtra("SearchType","DRUG");
        activity.startActivity(intent);
    }
}
