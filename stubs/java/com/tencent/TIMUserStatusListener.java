// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: user status listener (forced offline, signature expired).
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
