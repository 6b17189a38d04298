/*
 * Click handler for the summary row's regenerate text: shows a confirmation dialog naming the
 * order at the stored group position, whose confirm button resets that order and whose cancel
 * button does nothing.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

import com.elsaria.yitengyunfu.logic.model.Order;

class RegenerateClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final int groupPosition;

    RegenerateClickListener(OrderExpandableAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        new android.support.v7.app.AlertDialog.Builder(adapter.fragment.activity)
            .setTitle("提示").setMessage("您确定要重新生成(" + ((Order) adapter.getGroup(groupPosition)).getOrderNumber() + ")订单吗？")
            .setPositiveButton("确定", new ConfirmRegenerateListener(this)).setNegativeButton("取消", new CancelRegenerateListener(this)).show();
    }
}
