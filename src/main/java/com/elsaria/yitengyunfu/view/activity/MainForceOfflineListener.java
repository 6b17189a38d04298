/*
 * Runs when the forced-offline dialog is confirmed. It drops the in-memory user, clears the saved
 * password, marks the user as logged out and restarts at the login screen with every tracked
 * activity closed.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

class MainForceOfflineListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final MainImStatusListener listener;

    MainForceOfflineListener(MainImStatusListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ThisApp.userInfo = null;
        PrefsManager.getInstance().putString("password", "");
        PrefsManager.getInstance().putBoolean("isLoginOut", true);
        Intent intent = new Intent(this.activity, LoginActivity.class);
        // The intent is built before finishAll, and the login screen is started from the activity
        // that finishAll has just closed.
        ActivityStack.getInstance().finishAll();
        this.activity.startActivity(intent);
    }
}
