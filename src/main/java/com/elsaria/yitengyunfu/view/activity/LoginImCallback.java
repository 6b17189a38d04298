/*
 * Receives the result of the IM sign-in. On success it creates the PushUtil and MessageEvent
 * singletons through getInstance and then saves the login. On error it only dismisses the dialog
 * and logs, so the login is not saved.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.elsaria.yitengyunfu.im.utils.PushUtil;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

class LoginImCallback implements TIMCallBack {
    final LoginActivity activity;

    LoginImCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String arg1) {
        ProgressDialogUtils.dismiss();
        JLog.e(arg1);
    }

    @Override
    public void onSuccess() {
        ProgressDialogUtils.dismiss();
        JLog.i("IM登录成功");
        PushUtil.getInstance();
        MessageEvent.getInstance();
        this.activity.saveLoginInfo();
    }
}
