/*
 * A Runnable that broadcasts the fragment's alarmList under setAlarmAction in the "idList" extra.
 * The list is read at run time, so the broadcast carries whatever it holds when the task executes.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.os.Parcelable;

import com.jiongbull.jlog.JLog;

import java.util.ArrayList;

/**
* 发送ids
*/
class SendRemindIdsTask implements Runnable {

    final MedicationRecordFragment fragment;

    SendRemindIdsTask(MedicationRecordFragment medicationRecordFragment) {
        fragment = medicationRecordFragment;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setAction(MedicationRecordFragment.setAlarmAction);
        // alarmList must be an ArrayList of Parcelable items, or this cast fails.
        intent.putParcelableArrayListExtra("idList",
                (ArrayList<? extends Parcelable>) fragment.alarmList);
        JLog.i("" + fragment.alarmList);
        fragment.activity.sendBroadcast(intent);
    }
}
