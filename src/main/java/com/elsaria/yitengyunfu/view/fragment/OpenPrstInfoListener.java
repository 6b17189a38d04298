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
        // Opens the prescription at the group position captured when the row was bound.
        Intent intent = new Intent(adapter.historyFragment.mActivity, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", adapter.prstList.get(groupPosition).getPrstrNo());
        // isChat is copied from the fragment arguments as is. Unlike the child rows, no TYPE extra
        // is sent.
        intent.putExtra("isChat",adapter.historyFragment.getArguments().getString("isChat"));
        adapter.historyFragment.startActivity(intent);
    }
}
