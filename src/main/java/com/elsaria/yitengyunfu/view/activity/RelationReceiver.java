/*
 * Copies the "relation" extra of each received broadcast into PatientDetailActivity's textRelat; a
 * missing extra passes null to setText.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RelationReceiver extends BroadcastReceiver
{
    final PatientDetailActivity activity;

    RelationReceiver(PatientDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        this.activity.textRelat.setText(intent.getStringExtra("relation"));
    }
}
