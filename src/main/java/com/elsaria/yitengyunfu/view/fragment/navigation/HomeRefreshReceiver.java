/*
 * Reloads the home fragment's system messages whenever a broadcast with
 * HomeFragment.MESSAGE_ACTION arrives.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到消息广播后刷新首页消息的Receiver
 */
class HomeRefreshReceiver extends BroadcastReceiver {
    final HomeFragment homeFragment;

    HomeRefreshReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action must match exactly; no extras are read, and other actions are ignored.
        if (intent.getAction().equals(HomeFragment.MESSAGE_ACTION)) {
            homeFragment.loadSysMessages();
        }
    }
}
