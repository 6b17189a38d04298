// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: one IM message (sender, conversation, elements).
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final String sender;
    private final TIMConversation conversation;
    private final boolean self;
    private final TIMGroupReceiveMessageOpt recvFlag;
    private final List<TIMElem> elements = new ArrayList<>();

    public TIMMessage(String sender, TIMConversationType type, boolean self, TIMGroupReceiveMessageOpt recvFlag, TIMElem... elems) {
        this.sender = sender;
        // This conversation has no peer, so its getPeer gives null, unlike a message received
        // through the SDK, whose conversation names its peer.
        this.conversation = new TIMConversation(type);
        this.self = self;
        this.recvFlag = recvFlag;
        for (TIMElem elem : elems) {
            elements.add(elem);
        }
    }

    /** A new outgoing message, filled with addElement. */
    public TIMMessage() {
        this(null, TIMConversationType.C2C, true, TIMGroupReceiveMessageOpt.ReceiveAndNotify);
    }

    public int addElement(TIMElem elem) {
        elements.add(elem);
        // Always 0 here; the SDK can return a nonzero failure code.
        return 0;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return recvFlag;
    }

    public long getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getSender() {
        return sender;
    }
}
