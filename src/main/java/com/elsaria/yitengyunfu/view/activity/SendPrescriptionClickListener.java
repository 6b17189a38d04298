package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.tencent.TIMConversationType;
import com.elsaria.yitengyunfu.im.activity.ChatActivity;
import com.elsaria.yitengyunfu.im.model.UserInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

/**
 * Sends the loaded prescription to the chat, then opens a one-to-one chat with the current user's
 * id.
 */
class SendPrescriptionClickListener implements View.OnClickListener {

    final PrstInfoActivity activity;

    SendPrescriptionClickListener(PrstInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("prstInfo", this.activity.prstInfo);
        intent.putExtra("prstBundle", bundle);
        // Custom action, sent inside the app through LocalBroadcastManager, so only this app's
        // receivers get the broadcast.
        intent.setAction("android.intent.action.prescription"); // 自定义广播
        intent.setPackage(this.activity.getPackageName());
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);// 发送广播

        CommonUtils.showToast(this.activity.activity, "已发送处方信息！");

        // The broadcast reaches the chat that opened the history with isChat (ChatActivity's
        // receiver); the chat opened below registers only after it.
        Intent intent1 = new Intent(this.activity.activity, ChatActivity.class);
        intent1.putExtra("identify", UserInfo.getInstance().getId());
        intent1.putExtra("type", TIMConversationType.C2C);
        this.activity.startActivity(intent1);
    }
}
