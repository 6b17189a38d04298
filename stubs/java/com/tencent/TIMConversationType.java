// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: conversation types.
package com.tencent;

public enum TIMConversationType {
    /**
     * Fewer constants than the SDK's enum, which also has System.
     */
    C2C, Group
}
