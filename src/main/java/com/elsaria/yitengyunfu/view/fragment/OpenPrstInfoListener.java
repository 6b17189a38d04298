/*
 * Opens PrstInfoActivity when a prescription header is tapped, passing the prescription number, a
 * number label and the fragment's isChat argument.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstInfoActivity;

class OpenPrstInfoListener implements View.OnClickListener {
    final PrstHistoryAdapter adapter;
    final int groupPosition;

    OpenPrstInfoListener(PrstHistoryAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.historyFragment.mActivity, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", adapter.prstList.get(groupPosition).getPrstrNo());
        // Type "1" in the params map gives the inpatient-number label; any other value, including
        // null for an unknown card, gives the outpatient-number label.
        if ("1".equals(adapter.historyFragment.params.get(adapter.prstList.get(groupPosition).getUserCard()))) {
            intent.putExtra("TYPE", "住院号：");
        } else {
            intent.putExtra("TYPE", "门诊号：");
        }
        intent.putExtra("isChat",adapter.historyFragment.getArguments().getString("isChat"));
        adapter.historyFragment.startActivity(intent);
    }
}
