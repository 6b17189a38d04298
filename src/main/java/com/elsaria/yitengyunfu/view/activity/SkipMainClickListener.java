/*
 * Skip button handler on the welcome guide: it stores first-time-use as false, then opens
 * MainActivity and finishes the welcome screen so that back does not return to it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

class SkipMainClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    SkipMainClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsManager.getInstance().putBoolean("first-time-use", false);
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
