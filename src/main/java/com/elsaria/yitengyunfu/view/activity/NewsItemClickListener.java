/*
 * Opens NewsDetailActivity for the tapped row and passes the row's healthy id as the "HealthyId"
 * extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewsItemClickListener implements AdapterView.OnItemClickListener{

    NewsActivity activity;

    NewsItemClickListener(NewsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        // The clicked position is used directly as the adapter index.
        intent.putExtra("HealthyId",activity.adapter.getItem(position).getHealthyId());
        activity.startActivity(intent);
    }
}
