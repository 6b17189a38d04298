/*
 * Click handler on a prescription in the merge list. It opens PrstInfoActivity with that
 * prescription's number and a card type label.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstInfoActivity;

/**
 * 查看处方详情页面点击事件
 */
class OpenPrstInfoFromMergeListener implements View.OnClickListener {
    final PrstMergeAdapter adapter;
    final int position;
    final String type;

    OpenPrstInfoFromMergeListener(PrstMergeAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Started from the fragment, with the fragment's activity as the context.
        Intent intent = new Intent(adapter.fragment.activity, PrstInfoActivity.class);
        // position is the group index captured when the footer was drawn, read from the list at
        // click time. TYPE carries the footer's card label text.
        intent.putExtra("PRSTNO", adapter.fragment.prstList.get(position).getPrstrNo());
        intent.putExtra("TYPE", type);
        adapter.fragment.startActivity(intent);
    }
}
