/*
 * Asks the user to confirm that every medicine in one time-point group has been taken, before
 * anything is changed.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

/**
 * 某天提醒事件列表组事件-全部已用Listener
 */
class ConfirmAllUsedListener implements View.OnClickListener {
    final ReminderExpandableAdapter adapter;
    final int position;

    ConfirmAllUsedListener(ReminderExpandableAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.position = groupPosition;
    }

    @Override
    public void onClick(View v) {
        // Both buttons receive this listener, which carries the adapter (and through it the
        // fragment) and the group position they need.
        new android.support.v7.app.AlertDialog.Builder(adapter.fragment.activity).setTitle("提示")
                .setMessage("您确定已全部服用了吗？")
                .setPositiveButton("确定", new ReminderDeleteListener(this))
                .setNegativeButton("取消", new CancelClickListener(this))
                .show();
    }
}
