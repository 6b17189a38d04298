/*
 * Receives the result of the welcome screen's IM login. A failure logs the description and goes
 * straight to the main screen. A success first touches the push and message-event singletons, then
 * lets the activity save the login and continue.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.elsaria.yitengyunfu.im.utils.PushUtil;

class ImLoginCallback implements TIMCallBack {
    final WelcomeActivity activity;

    ImLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        JLog.e(desc);
        this.activity.goToMain();
    }

    @Override
    public void onSuccess() {
        JLog.i("IM登录成功");
        PushUtil.getInstance();
        MessageEvent.getInstance();
        this.activity.saveLoginAndProceed();
    }
}
