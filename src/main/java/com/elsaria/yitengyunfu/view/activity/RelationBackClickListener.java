package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Back-button handler for the relation picker; it finishes PatientRelationActivity without setting
 * a result or sending a relation broadcast.
 */
class RelationBackClickListener implements View.OnClickListener {
    final PatientRelationActivity activity;

    RelationBackClickListener(final PatientRelationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
