/*
 * Turning away null and element-less messages here means callers such as ChatActivity only need a
 * null check.
 */
package com.elsaria.yitengyunfu.im.model;

import com.tencent.TIMMessage;

/**
 * 由IM SDK的消息生成Message，没有内容的消息返回null
 */
public class MessageFactory {

    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        return new Message(message);
    }
}
