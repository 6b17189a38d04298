package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.view.fragment.navigation.MedicationRecordFragment;

import java.util.ArrayList;

/**
 * Sends a broadcast with MedicationRecordFragment's set-alarm action, carrying the activity's
 * alarmList as the "idList" extra. It is the counterpart of the cancel broadcast. alarmList is
 * read when run executes, not when the runnable is built, and it must be an ArrayList for the
 * cast.
 */
class PlanIdsBroadcastRunnable implements Runnable {
    final PlanConfirmActivity activity;

    PlanIdsBroadcastRunnable(final PlanConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        final Intent intent = new Intent();
        intent.setAction(MedicationRecordFragment.setAlarmAction);
        intent.putParcelableArrayListExtra("idList", (ArrayList)this.activity.alarmList);
        JLog.i("" + String.valueOf(this.activity.alarmList));
        this.activity.sendBroadcast(intent);
    }
}
