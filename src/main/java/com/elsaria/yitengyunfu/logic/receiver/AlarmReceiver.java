/*
 * Reacts only to ALARM_ACTION and opens AlarmActivity. Every extra of the incoming intent,
 * including "ALARM", is copied onto the activity intent.
 */
package com.elsaria.yitengyunfu.logic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elsaria.yitengyunfu.view.activity.AlarmActivity;

/**
 * 用药提醒闹钟到时：打开AlarmActivity，并把闹钟（extra "ALARM"）带过去
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String ALARM_ACTION = "com.elsaria.yitengyunfu.action.ALARM";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ALARM_ACTION.equals(intent.getAction())) {
            Intent alarmIntent = new Intent(context, AlarmActivity.class);
            alarmIntent.putExtras(intent);
            // A receiver's context is not an activity, so starting an activity from it needs
            // NEW_TASK or the call throws.
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(alarmIntent);
        }
    }
}
