// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: result callback of login/logout/group calls.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
