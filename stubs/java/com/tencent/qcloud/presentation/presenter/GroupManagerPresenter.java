// Stand-in for the Tencent IM presentation layer (com.tencent.qcloud.presentation), not served by any registry: group management; a join request is kept (group → reason) and answers through its callback on the main thread: success, or error 10013 for a group the user is already in (joinedGroups, filled by a test).
package com.tencent.qcloud.presentation.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMCallBack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GroupManagerPresenter {

    public static final Set<String> joinedGroups = new HashSet<>();
    public static final Map<String, String> applications = new HashMap<>();

    /**
     * Nothing is sent to a server: the request is only recorded, and the only error given is 10013
     * for a group in joinedGroups, whereas the server can refuse for other reasons.
     */
    public static void applyJoinGroup(final String groupId, final String reason, final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (joinedGroups.contains(groupId)) {
                    callBack.onError(10013, "already group member");
                    return;
                }
                applications.put(groupId, reason);
                callBack.onSuccess();
            }
        });
    }
}
