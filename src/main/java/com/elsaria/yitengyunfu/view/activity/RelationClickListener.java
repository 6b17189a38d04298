package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens PatientRelationActivity, passing this screen's name as the "tagClass" extra.
 */
class RelationClickListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    RelationClickListener(PatientAddActivity paramPatientAddActivity)
    {
        this.activity = paramPatientAddActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent i = new Intent(this.activity, PatientRelationActivity.class);
        i.putExtra("tagClass", "PatientAddActivity");
        this.activity.startActivity(i);
    }
}
