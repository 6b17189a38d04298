/*
 * Requests a verification code for the phone stored on ThisApp.userInfo. The send button is made
 * unclickable first, so repeated taps cannot start another request until SendCodeCallback
 * re-enables it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ThisApp;

class SendCodeClickListener implements  View.OnClickListener{
    final ChangePwdActivity activity;

    SendCodeClickListener(ChangePwdActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        String phone = ThisApp.userInfo.getPhone();
        JLog.d("-----" + phone);
        this.activity.btnSendVerificationCode.setClickable(false);
        this.activity.requestCheckCode(phone);
    }
}
