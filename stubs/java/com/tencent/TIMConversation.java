// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: a conversation (type, peer); sent messages are kept in a public list and answered as sent on the main thread.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    public final List<TIMMessage> sentMessages = new ArrayList<>();

    public TIMConversation(TIMConversationType type) {
        this(type, null);
    }

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Nothing goes to a server: the message is only recorded and always reported as sent, never
     * through onError as in the SDK.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        sentMessages.add(msg);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(msg);
            }
        });
    }

    public TIMConversationType getType() {
        return type;
    }
}
