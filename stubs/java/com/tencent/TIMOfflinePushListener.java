// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: offline push listener.
package com.tencent;

public interface TIMOfflinePushListener {
    void handleNotification(TIMOfflinePushNotification notification);
}
