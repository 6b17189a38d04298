/*
 * Ends the alarm screen when its dialog closes, by finishing the activity held in the
 * AlarmActivity's own activity field.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class AlarmDismissListener implements DialogInterface.OnDismissListener {

    AlarmActivity activity;

    AlarmDismissListener(AlarmActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.activity.finish();
    }
}
