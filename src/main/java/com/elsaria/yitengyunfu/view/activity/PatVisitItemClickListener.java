/*
 * Opens PatientDetailActivity for a tapped row in the patient manager list.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;

class PatVisitItemClickListener implements View.OnClickListener {

    final PatVisitAdapter adapter;
    final PatVisitList visit;

    PatVisitItemClickListener(PatVisitAdapter patvisitadapter, PatVisitList patvisitlist) {
        this.adapter = patvisitadapter;
        this.visit = patvisitlist;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, PatientDetailActivity.class);
        // The whole PatVisitList is serialized with Gson and passed as a JSON string under the key
        // "entity".
        intent.putExtra("entity", (new Gson()).toJson(this.visit));
        adapter.activity.startActivity(intent);
    }
}
