package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * When a relation row is tapped, starts a new thread that broadcasts that row's relation, then
 * finishes the picker at once without waiting for the broadcast.
 */
class RelationItemClickListener implements AdapterView.OnItemClickListener {
    final PatientRelationActivity activity;

    RelationItemClickListener(final PatientRelationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        new Thread(new RelationBroadcastRunnable(this, n)).start();
        this.activity.finish();
    }
}
