/*
 * Opens PatientRelationActivity with tagClass set to "PatientAddActivity", naming the screen that
 * started it; nothing is read back here.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class RelationClickListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    RelationClickListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(this.activity, PatientRelationActivity.class);
        i.putExtra("tagClass", "PatientAddActivity");
        this.activity.startActivity(i);
    }
}
