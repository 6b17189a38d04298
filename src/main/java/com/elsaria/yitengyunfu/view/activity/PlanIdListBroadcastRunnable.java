package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.view.fragment.navigation.MedicationRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a broadcast with MedicationRecordFragment's cancel-alarm action, carrying the given IDs as
 * the "idList" parcelable extra, and logs them first. ids must be an ArrayList of Parcelable
 * items, because it is cast to ArrayList here.
 */
class PlanIdListBroadcastRunnable implements Runnable {
    final PlanConfirmActivity activity;
    final List ids;

    PlanIdListBroadcastRunnable(final PlanConfirmActivity activity, final List ids) {
        this.activity = activity;
        this.ids = ids;
    }
    
    @Override
    public void run() {
        final Intent intent = new Intent();
        intent.setAction(MedicationRecordFragment.cancelAlarmAction);
        intent.putParcelableArrayListExtra("idList", (ArrayList)ids);
        JLog.i("" + ids);
        activity.activity.sendBroadcast(intent);
    }
}
