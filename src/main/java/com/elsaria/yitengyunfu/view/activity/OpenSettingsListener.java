/*
 * Dialog button handler for the welcome screen that opens the system settings screen through the
 * android.settings.SETTINGS action, leaving the welcome activity underneath.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

class OpenSettingsListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    OpenSettingsListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.SETTINGS");
        this.activity.startActivity(intent);
    }
}
