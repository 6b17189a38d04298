/*
 * Listens for IM status changes. When the account is forced offline, it logs the event and shows a
 * non-cancelable dialog whose only button runs MainForceOfflineListener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;
import android.app.AlertDialog;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMUserStatusListener;
import com.elsaria.yitengyunfu.app.ThisApp;

class MainImStatusListener implements TIMUserStatusListener {
    final MainActivity activity;

    MainImStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForceOffline() {
        JLog.e(MainActivity.TAG, "被踢下线");
        // The dialog is built on ThisApp.currentActivity, so it appears over whatever screen is on
        // top.
        Activity topActivity = ThisApp.currentActivity;
        new AlertDialog.Builder(topActivity).setTitle("提醒").setCancelable(false).setMessage("您的账号在其他设备登陆，您被迫下线").setNegativeButton("确定", new MainForceOfflineListener(this, topActivity)).create().show();
    }

    @Override
    public void onUserSigExpired() {
    }
}
