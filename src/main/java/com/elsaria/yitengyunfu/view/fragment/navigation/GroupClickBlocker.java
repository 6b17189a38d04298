/*
 * Keeps the time-point groups of the reminder list from toggling when they are tapped.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 时间点取消展开Listener
 */
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final MedicationRecordFragment fragment;

    GroupClickBlocker(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int longPosition, long id) {
        // Returning true consumes the click, so the ExpandableListView never expands or collapses
        // the group itself.
        return true;
    }
}
