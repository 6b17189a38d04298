/*
 * Wraps an IM message to give its sender and a one-line summary. The constructor is
 * package-private, so code outside this package gets instances through MessageFactory.
 */
package com.elsaria.yitengyunfu.im.model;

import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * 一条IM消息：发送者与摘要（文本内容，非文本元素显示为[其他消息]）
 */
public class Message {

    private final TIMMessage message;

    Message(TIMMessage message) {
        this.message = message;
    }

    public String getSender() {
        return message.getSender();
    }

    public String getSummary() {
        StringBuilder summary = new StringBuilder();
        // Elements are joined in order with no separator; for example, text "hi" followed by an
        // image gives "hi[其他消息]".
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                summary.append(((TIMTextElem) elem).getText());
            } else {
                summary.append("[其他消息]");
            }
        }
        return summary.toString();
    }
}
