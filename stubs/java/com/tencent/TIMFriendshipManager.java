// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: the friend list; a test fills the public list, getFriendList answers with it at once.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public final List<TIMUserProfile> friends = new ArrayList<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> callBack) {
        // Answers synchronously with a copy of the list, where the SDK answers later from the
        // server.
        callBack.onSuccess(new ArrayList<>(friends));
    }
}
