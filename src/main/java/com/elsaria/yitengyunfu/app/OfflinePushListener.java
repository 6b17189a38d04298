/*
 * Shows a system notification with the launcher icon for an offline push from the TIM SDK, but
 * only when the push's group receive option is ReceiveAndNotify; any other option leaves the push
 * without a notification.
 */
package com.elsaria.yitengyunfu.app;

import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.elsaria.yitengyunfu.R;

class OfflinePushListener implements TIMOfflinePushListener {
        final ThisApp app;

    OfflinePushListener(ThisApp app2) {
        app = app2;
    }

    @Override
    public void handleNotification(TIMOfflinePushNotification notification) {
        if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
            notification.doNotify(app.getApplicationContext(), R.mipmap.ic_launcher);
        }
    }

}
