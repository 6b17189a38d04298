/*
 * Opens HelpDetActivity for one help-list row, using the adapter's activity as the launching
 * context.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.HelperList;

class HelpItemClickListener implements View.OnClickListener {
    final HelpListAdapter adapter;
    final HelperList helper;

    HelpItemClickListener(HelpListAdapter helpListAdapter, HelperList helper1) {
        adapter = helpListAdapter;
        helper = helper1;
    }
    @Override
    public void onClick(View v) {
        //查看帮助
        Intent intent = new Intent(adapter.activity, HelpDetActivity.class);
        // The detail screen receives the row's helper id under the extra key "HelpId".
        intent.putExtra("HelpId", helper.getHelperId());
        adapter.activity.startActivity(intent);
    }
}
