/*
 * Opens PrstInfoActivity when a prescription's footer row is tapped, passing the label the adapter
 * already chose instead of looking up the card type again. A card of unknown type therefore keeps
 * the adapter's generic visit-number label, and isChat is forwarded as well.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstInfoActivity;

class OpenPrstTypeListener implements View.OnClickListener{
    final PrstHistoryAdapter adapter;
    final int groupPosition;
    final String type;
    OpenPrstTypeListener(PrstHistoryAdapter adapter, int groupPosition, String finalText) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.type = finalText;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.historyFragment.mActivity, PrstInfoActivity.class);
        intent.putExtra("PRSTNO", adapter.prstList.get(groupPosition).getPrstrNo());
        intent.putExtra("TYPE", type);
        intent.putExtra("isChat",adapter.historyFragment.getArguments().getString("isChat"));
        adapter.historyFragment.startActivity(intent);
    }
}
