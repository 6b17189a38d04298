/*
 * Opens the relation picker from the relation field once ChangeRelationClickListener has put that
 * field in edit mode.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class RelationSelectClickListener implements View.OnClickListener {
    final ChangeRelationClickListener owner;

    RelationSelectClickListener(ChangeRelationClickListener owner) {
        this.owner = owner;
    }
    public void onClick(View view1) {
        Intent intent = new Intent(owner.activity, PatientRelationActivity.class);
        // The "tagClass" extra names PatientDetailActivity as the screen the picker was opened
        // from.
        intent.putExtra("tagClass", "PatientDetailActivity");
        owner.activity.startActivity(intent);
    }
}
