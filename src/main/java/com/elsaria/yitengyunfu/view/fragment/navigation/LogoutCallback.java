/*
 * Callback for the Tencent IM logout started from PersonalCenterFragment.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMCallBack;

/**
 * Result of the IM logout. Only logged: PersonalCenterFragment clears the local login right after
 * calling logout.
 */
class LogoutCallback implements TIMCallBack {
    final PersonalCenterFragment fragment;

    LogoutCallback(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String desc) {
        // A failed logout is logged with the SDK's description only, and code is not used.
        JLog.e(desc);
    }

    @Override
    public void onSuccess() {
        JLog.i("IM退出成功");
    }
}
