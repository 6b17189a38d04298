/*
 * Group click listener that returns true, so the expandable list treats every group tap as handled
 * and the groups that OrderListCallback expanded do not collapse.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickConsumer implements ExpandableListView.OnGroupClickListener {
    final OrderListCallback callback;

    GroupClickConsumer(OrderListCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onGroupClick(
            ExpandableListView parent,
            View v, int groupPosition, long id) {
        return true;//禁止分组点击事件
    }
}
