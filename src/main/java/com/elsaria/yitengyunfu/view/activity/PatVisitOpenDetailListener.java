/*
 * Opens PatientDetailActivity for the row's patient when textView6 is tapped, behaving exactly
 * like the row click handler.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;

class PatVisitOpenDetailListener implements android.view.View.OnClickListener {

    final PatVisitAdapter adapter;
    final PatVisitList visit;

    PatVisitOpenDetailListener(PatVisitAdapter patvisitadapter, PatVisitList patvisitlist) {
        this.adapter = patvisitadapter;
        this.visit = patvisitlist;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PatientDetailActivity.class);
        // Passes the visit as Gson JSON under the "entity" key, the same key the row click handler
        // uses.
        intent.putExtra("entity", (new Gson()).toJson(this.visit));
        adapter.activity.startActivity(intent);
    }
}
