// Stand-in for the Tencent IM presentation layer (com.tencent.qcloud.presentation), not served by any registry: friendship events (nothing to set up here).
package com.tencent.qcloud.presentation.event;

public class FriendshipEvent {

    private static final FriendshipEvent instance = new FriendshipEvent();

    public static FriendshipEvent getInstance() {
        return instance;
    }

    /**
     * Empty; the real init registers its listeners with the IM SDK.
     */
    public void init() {
    }
}
