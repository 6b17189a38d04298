// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: the IM manager; the listeners handed to it are kept in its public fields so that a test can hand them an event.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    public TIMOfflinePushListener offlinePushListener;
    public TIMUserStatusListener userStatusListener;
    public final List<TIMMessageListener> messageListeners = new ArrayList<>();
    /** Conversations opened through getConversation. */
    public final List<TIMConversation> conversations = new ArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == type && peer != null && peer.equals(conversation.getPeer())) {
                return conversation;
            }
        }
        TIMConversation conversation = new TIMConversation(type, peer);
        conversations.add(conversation);
        return conversation;
    }

    /**
     * Counts only conversations opened through getConversation in this process, whereas the SDK
     * also counts stored and incoming conversations.
     */
    public long getConversationCount() {
        return conversations.size();
    }

    public TIMConversation getConversationByIndex(long index) {
        return conversations.get((int) index);
    }
}
