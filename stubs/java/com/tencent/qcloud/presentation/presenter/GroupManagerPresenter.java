// Stand-in for the Tencent IM presentation layer (com.tencent.qcloud.presentation), not served by any registry: group management; a join request answers success through its callback, on the main thread.
package com.tencent.qcloud.presentation.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMCallBack;

public class GroupManagerPresenter {

    public static void applyJoinGroup(String groupId, String reason, final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
