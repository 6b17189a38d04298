/*
 * Click handler on the pharmacist detail screen that opens nothing and only shows a fixed toast
 * saying chat is not yet available.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class ChatUnavailableListener implements View.OnClickListener{
    final DoctDetActivity activity;

    ChatUnavailableListener(DoctDetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.showToast(activity,"交流功能暂未开放");
    }
}
