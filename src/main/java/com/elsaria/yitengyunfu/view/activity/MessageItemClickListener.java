/*
 * When a message row is tapped, opens SystemMessageDetailActivity for that message's type, passed
 * as the MESTYPE extra with request code 1. pageIndex is reset to 1, so the list's next request
 * starts again from the first page.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;

class MessageItemClickListener implements View.OnClickListener {

    final MessagesAdapter adapter;
    final SystemMessageInfo info;

    MessageItemClickListener(MessagesAdapter adapter, SystemMessageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SystemMessageDetailActivity.class);
        intent.putExtra("MESTYPE", info.getMesType());
        adapter.activity.startActivityForResult(intent, 1);
        adapter.activity.pageIndex = 1;
    }
}
