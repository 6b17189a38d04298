/*
 * Click handler that clears the app-wide ThisApp fields isOnline, appVersion and appChannel, then
 * closes the filter activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.app.ThisApp;

class FiltrateResetClickListener implements View.OnClickListener {
    final FiltrateActivity activity;

    FiltrateResetClickListener(FiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThisApp.isOnline = false;
        ThisApp.appVersion = "";
        ThisApp.appChannel = "";
        activity.finish();
    }

}
