/*
 * A Runnable that broadcasts the given ids under MedicationRecordFragment.cancelAlarmAction, in
 * the "idList" extra, through the fragment's activity.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

class SendIdListTask implements Runnable {
    final MedicationRecordFragment fragment;
    final List ids;

    SendIdListTask(MedicationRecordFragment medicationRecordFragment, List list) {
        fragment = medicationRecordFragment;
        ids = list;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setAction(MedicationRecordFragment.cancelAlarmAction);
        // The list must really be an ArrayList of Parcelable items, otherwise the cast throws
        // ClassCastException when the task runs.
        intent.putParcelableArrayListExtra("idList",
                (ArrayList<? extends Parcelable>) ids);
        fragment.activity.sendBroadcast(intent);
    }
}
