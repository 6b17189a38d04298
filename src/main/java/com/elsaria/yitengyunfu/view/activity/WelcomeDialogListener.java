/*
 * Dialog button handler on the welcome screen that passes the welcome activity to ActivityStack's
 * restartApp.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

import com.elsaria.yitengyunfu.app.ActivityStack;

class WelcomeDialogListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    WelcomeDialogListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityStack.getInstance().restartApp(this.activity);
    }
}
