// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: group receive options.
package com.tencent;

public enum TIMGroupReceiveMessageOpt {
    /**
     * The SDK's enum also has NotReceive.
     */
    ReceiveAndNotify, ReceiveNotNotify
}
