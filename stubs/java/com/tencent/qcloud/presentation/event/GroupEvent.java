// Stand-in for the Tencent IM presentation layer (com.tencent.qcloud.presentation), not served by any registry: group events (nothing to set up here).
package com.tencent.qcloud.presentation.event;

public class GroupEvent {

    private static final GroupEvent instance = new GroupEvent();

    public static GroupEvent getInstance() {
        return instance;
    }

    /**
     * Empty; the real init registers its listeners with the IM SDK.
     */
    public void init() {
    }
}
